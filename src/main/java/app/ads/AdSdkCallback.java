/*
 * Passes the ad SDK's init result to BannerAdManager.notifyInitResult with the caller's callback,
 * as true on success and false on failure.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import flc.ast.AdResultCallback;

public final class AdSdkCallback implements TTAdSdk.Callback {
    public final BannerAdManager adManager;
    public final AdResultCallback resultCallback;

    public AdSdkCallback(BannerAdManager adManager, AdResultCallback resultCallback) {
        this.adManager = adManager;
        this.resultCallback = resultCallback;
    }

    @Override
    public void success() {
        adManager.notifyInitResult(resultCallback, true);
    }

    @Override
    public void fail(int code, String msg) {
        // The error code and message are dropped; only the false flag reaches the callback.
        adManager.notifyInitResult(resultCallback, false);
    }
}
