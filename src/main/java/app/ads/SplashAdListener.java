/*
 * Drives the splash screen from the ad SDK's load and render callbacks. Each failure path, whether
 * load failure, render failure, or a missing view or finishing activity, reports a result through
 * SplashAdLoader and calls skipToMain at once. On render success it reports "success", puts the
 * splash view in the container and registers a close listener, so skipToMain then runs only when
 * the ad closes. Load success does nothing; showing waits for the render callback.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ads.bridge.MultiAdCallback;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {

    public final SplashAdLoader adLoader;
    public final ADBaseSplashActivity activity;
    public final MultiAdCallback callback;
    public final FrameLayout container;

    public SplashAdListener(SplashAdLoader adLoader, ADBaseSplashActivity activity,
                            MultiAdCallback callback, FrameLayout container) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        //do nothing
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        LogUtils.d("onSplashLoadFail: " + csjAdError.getCode(), csjAdError.getMsg());
        adLoader.reportSplashResult(activity, "error");
        callback.skipToMain();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        LogUtils.d("onSplashAdLoad" + csjSplashAd.getMediationManager().toString() +
                ", ad.getMediationManager().isReady()=" + csjSplashAd.getMediationManager().isReady()
                + ", " + csjSplashAd.getSplashView() + " , " + csjSplashAd.getSplashCardView());

        View splashView = csjSplashAd.getSplashView();
        // A finishing activity is handled like a null view: both report "view_null" and go
        // straight to the main screen.
        if (splashView != null && !activity.isFinishing()) {
            adLoader.reportSplashResult(activity, "success");

            // Clears anything already in the container, so only the splash view shows.
            container.removeAllViews();
            container.addView(splashView);
            csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                }

                @Override
                public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                }

                @Override
                public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeCode) {
                    // Whatever the close code, the flow continues to the main screen.
                    callback.skipToMain();
                }
            });
        } else {
            adLoader.reportSplashResult(activity, "view_null");
            callback.skipToMain();
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        LogUtils.d("onSplashRenderFail: " + csjAdError.getCode(), csjAdError.getMsg());
        adLoader.reportSplashResult(activity, "error");
        callback.skipToMain();
    }
}
