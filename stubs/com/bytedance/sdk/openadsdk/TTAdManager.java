// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk (not served by any registry):
// it initialises and answers every load with no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdManager {
    /** The SDK's "no ad" error code. */
    static final int NO_FILL = 20001;

    TTAdManager() {
    }

    /** A loader that answers every request, on the main thread, with no fill. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            private final Handler main = new Handler(Looper.getMainLooper());

            private String noFill(AdSlot adSlot) {
                return "no fill for " + adSlot.getCodeId();
            }

            @Override
            public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeoutMs) {
                // timeoutMs is ignored; the SDK gives up on the load after that many milliseconds.
                main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, noFill(adSlot))));
            }

            @Override
            public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, noFill(adSlot)));
            }

            @Override
            public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, noFill(adSlot)));
            }

            @Override
            public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, noFill(adSlot)));
            }

            @Override
            public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, noFill(adSlot)));
            }
        };
    }
}
