/*
 * Contract for a splash ad source: isAvailable reports whether it can serve, and showAd places the
 * ad for a position id into a FrameLayout of a splash activity, with a MultiAdCallback passed
 * along.
 */
package app.ad;

import app.ads.bridge.MultiAdCallback;

import android.widget.FrameLayout;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAd {
    boolean isAvailable();

    void showAd(ADBaseSplashActivity activity, FrameLayout frameLayout, String posId, MultiAdCallback callback);
}
