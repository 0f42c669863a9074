package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ad.AdHolder;
import app.ads.bridge.MultiAdCallback;

import flc.ast.App;

import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: shows the splash ad, then the main screen once the course module is ready.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // The ad goes into a bare FrameLayout built here, since no layout resource is inflated for
        // this screen.
        AdHolder.adService.showAd(this, container, AppConfigHelper.getInstance().getADConfig().idSplash(), new MultiAdCallback(this, 20));
    }

    @Override
    public void goToMainActivity() {
        // The home tab reads the chapters, so it waits for the course database.
        App.whenInitDone(() -> {
            // The init callback can arrive after the splash is already closing. The check keeps it
            // from opening the home screen or calling finish again.
            if (!isFinishing()) {
                // Without the course database the home tab has no chapter; the next launch retries.
                if (App.isInitOk()) {
                    startActivity(new Intent(this, HomeActivity.class));
                }
                finish();
            }
        });
    }
}
