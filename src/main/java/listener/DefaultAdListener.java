/*
 * Implements SplashAd by handing both the availability check and the display to one
 * SplashAdLoader, created together with this object. showAd passes the activity, container,
 * position id and callback on unchanged.
 */
package listener;

import android.widget.FrameLayout;

import app.ad.SplashAd;
import app.ads.SplashAdLoader;
import app.ads.bridge.MultiAdCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The splash ad source of the shared AdHolder.adService: the CSJ splash through SplashAdLoader.
 */
public final class DefaultAdListener implements SplashAd {
    private final SplashAdLoader loader = new SplashAdLoader();

    @Override
    public boolean isAvailable() {
        return loader.isAvailable();
    }

    @Override
    public void showAd(ADBaseSplashActivity activity, FrameLayout frameLayout, String posId, MultiAdCallback callback) {
        loader.showAd(activity, frameLayout, posId, callback);
    }
}
