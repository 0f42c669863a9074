package flc.ast;

import android.app.Application;

import app.ads.BannerAdManager;
import app.layoutres.InitCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.DaldeNoModule;
import com.valtaza.daldeno.lib.module.constant.DaldeNoType;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigHelper;

/**
 * Initialises utilcode, the ad controller and the Thai course module (its database is fetched
 * from the course_url setting when missing or outdated).
 */
public class App extends Application implements InitCallback {
    /**
     * These three are read and written on the main thread: onResult posts its writes there, and
     * whenInitDone must be called there.
     */
    private static boolean sInitDone;
    private static boolean sInitOk;
    private static Runnable sOnInitDone;

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because utilcode helpers, ThreadUtils in onResult among them, need it.
        Utils.init(this);
        BannerAdManager adManager = new BannerAdManager();
        // The ad manager also receives the stat events, such as BaseAc's banner event.
        EventStatProxy.getInstance().setEventStat(adManager);
        adManager.initAd(this, AppConfigHelper.getInstance().getADConfig(), null);
        // This App receives onResult when the module has finished.
        DaldeNoModule.init(DaldeNoType.THAI, getString(R.string.course_url), this);
    }

    /**
     * The course module has finished, with or without its database.
     */
    @Override
    public void onResult(boolean success) {
        ThreadUtils.runOnUiThread(() -> {
            sInitOk = success;
            sInitDone = true;
            // Taken and cleared before running, so a waiting Runnable runs only once.
            Runnable r = sOnInitDone;
            sOnInitDone = null;
            if (r != null) {
                r.run();
            }
        });
    }

    /**
     * Whether the course database is in place (known once whenInitDone has run).
     */
    public static boolean isInitOk() {
        return sInitOk;
    }

    /**
     * Runs r on the main thread once the course module has finished: at once if it has.
     */
    public static void whenInitDone(Runnable r) {
        if (sInitDone) {
            r.run();
        } else {
            // Only one waiter is kept: a second call before the module finishes replaces the
            // first.
            sOnInitDone = r;
        }
    }
}
