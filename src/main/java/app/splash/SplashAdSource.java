package app.splash;

import android.content.Context;
import android.widget.FrameLayout;

import app.ad.SplashAd;
import app.ads.AdConfigHolder;
import app.ads.bridge.MultiAdCallback;
import app.ads2.BaseAdController;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * A splash ad source on the app's ad controller. It is available once the controller has its ad
 * config; without it the splash moves straight on to main.
 */
public abstract class SplashAdSource implements SplashAd {

    public abstract void loadSplash(ADBaseSplashActivity activity, FrameLayout container,
                                    String suggestSlotId, MultiAdCallback callback);

    @Override
    public boolean isAvailable() {
        // Read once into a local, so all three checks see the same controller.
        BaseAdController controller = AdConfigHolder.controller;
        // A blocked controller counts as unavailable even when it has a config.
        return controller != null && controller.adConfig != null && !controller.isAdBlocked();
    }

    @Override
    public void showAd(ADBaseSplashActivity activity, FrameLayout container, String posId, MultiAdCallback callback) {
        // Checked again here, so calling showAd alone is enough. Without an ad the callback goes
        // straight to main.
        if (!isAvailable()) {
            callback.skipToMain();
            return;
        }
        loadSplash(activity, container, posId, callback);
    }

    public void reportSplashResult(Context context, String state) {
        // This is a static report under ID_AD_Splash and needs no controller instance.
        BaseAdController.reportState(context, "ID_AD_Splash", state);
    }
}
