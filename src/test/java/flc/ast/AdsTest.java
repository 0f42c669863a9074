/*
 * Runs the app's screens that host ads and checks the ad requests each one makes, read back as log
 * lines of the form "ID {state=...}" that events collects and clears. The controller is the
 * BannerAdManager that app init puts in AdConfigHolder. Failed banner loads empty their container,
 * ad calls with a callback still run it, and a loaded express ad is placed in its container and
 * reports success. VIP is global user state, so it is reset before and after each test; when on,
 * it stops ad requests while screens and callbacks go on.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdConfigHolder;
import app.ads.BannerAdManager;
import app.ads.BannerLoader;
import app.ads2.BaseAdController;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import flc.ast.activity.ErrorActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.usersys.UserSysEventProxy;

/** Ads on the no-fill ad SDK stand-in, and VIP blocking them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private BaseAdController controller;
    /**
     * Counts the callbacks passed to the ad calls.
     */
    private int answers;

    @Before
    public void setUp() throws Exception {
        UserSysEventProxy.getInstance().setVip(false);
        TestCourse.awaitInit();
        controller = AdConfigHolder.controller;
        assertTrue(controller instanceof BannerAdManager);
        // App init and earlier tests log too, so clearing here makes events see only this test's
        // requests.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        UserSysEventProxy.getInstance().setVip(false);
    }

    @Test
    public void splashBannersAndFeedGetNoFillAndAdsByTypeAnswer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The splash reports its failed ad and goes on to the home screen.
        assertEquals(List.of("ID_AD_Splash {state=error}"), events());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Home and translate banners, the translate tab's feed slot.
        assertEquals(List.of("ID_AD_Banner {state=error}", "ID_AD_Banner {state=error}",
                "ID_AD_Express {state=error}"), events());
        // The page event lets the tab click through.
        home.findViewById(R.id.tvTranslateTab).performClick();
        assertTrue(home.findViewById(R.id.tvTranslateTab).isSelected());

        // errorType is a static field read when the activity is built, so it is set first.
        ErrorActivity.errorType = 3;
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class).create().get();
        ViewGroup banner = error.findViewById(R.id.event1Container);
        // A child is added first so that the count of 0 below shows that the failed load removes
        // whatever the container held.
        banner.addView(new View(error));
        ShadowLooper.idleMainLooper();
        assertEquals(0, banner.getChildCount());
        assertEquals("ID_AD_Banner {state=error}", events().get(0));

        // Across types 0 to 3, one call runs its callback at once and logs nothing; the other
        // three log an error state and run their callbacks only when the main looper idles, so the
        // count goes from 1 to 4.
        for (int type = 0; type <= 3; type++) {
            controller.showAdByType(error, type, () -> answers++);
        }
        assertEquals(1, answers);
        ShadowLooper.idleMainLooper();
        assertEquals(4, answers);
        assertEquals(List.of("ID_AD_Interstitial {state=error}", "ID_AD_FullVideo {state=error}",
                "ID_AD_RewardVideo {state=error}"), events());
    }

    @Test
    public void vipShowsNoAdClearsShownBannersAndStillRunsTheClick() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Drains the home screen's load events so that the final check sees only what happens
        // under VIP.
        events();
        ViewGroup homeBanner = home.findViewById(R.id.homeContainer);
        // A child in the home banner lets the next check show that turning VIP on and opening
        // another screen empties this banner too.
        homeBanner.addView(new View(home));

        UserSysEventProxy.getInstance().setVip(true);
        ErrorActivity.errorType = 3;
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        assertEquals(0, homeBanner.getChildCount());
        // No splash ad is asked for (no event below), and the splash goes on to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tvTranslateTab).performClick();
        assertTrue(home.findViewById(R.id.tvTranslateTab).isSelected());
        // Under VIP, statEvent4 still runs its callback at once, and neither call logs a request.
        controller.statEvent2(error);
        controller.statEvent4(error, () -> answers++);
        assertEquals(1, answers);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), events());
    }

    @Test
    public void loadedBannerIsShownRenderedAndReportsSuccess() {
        ErrorActivity.errorType = 3;
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        events();
        ViewGroup banner = error.findViewById(R.id.event1Container);
        View adView = new View(error);
        List<TTNativeExpressAd.ExpressAdInteractionListener> listeners = new ArrayList<>();
        // render calls the listener the loader registered, so the loader must set the interaction
        // listener before calling render, or listeners.get(0) throws.
        TTNativeExpressAd ad = new TTNativeExpressAd() {
            public View getExpressAdView() { return adView; }
            public void setExpressInteractionListener(ExpressAdInteractionListener l) { listeners.add(l); }
            public void setDislikeCallback(Activity a, TTAdDislike.DislikeInteractionCallback c) { }
            public void render() { listeners.get(0).onRenderSuccess(adView, 360, 54); }
        };
        // The loader receives the ad as if it had just been loaded; the ad's view becomes the
        // container's first child and a single success state is logged.
        new BannerLoader((BannerAdManager) controller, banner, error).onNativeExpressAdLoad(List.of(ad));
        assertEquals(adView, banner.getChildAt(0));
        assertEquals(List.of("ID_AD_Banner {state=success}"), events());
    }

    /** The ad states reported since the last call. */
    private static List<String> events() {
        // Collects every message under the tag and then clears the log, so each call returns only
        // what was logged since the previous one.
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UmengUtil")) {
            out.add(item.msg);
        }
        ShadowLog.clear();
        return out;
    }
}
