/*
 * Builds and sends a splash ad request sized to the screen. The width, and the height plus the
 * status bar, are converted to dp for the express size, while raw pixels are kept for the image
 * size. When the config has a lowest-tier splash id, a pangle fallback request is attached through
 * a MediationAdSlot. The code id is a fixed placeholder in debug mode and the suggested id
 * otherwise. The timeout comes from the config, and results go to a new SplashAdListener that
 * calls the given callback.
 */
package app.ads;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import app.ads.bridge.MultiAdCallback;
import app.ads2.BaseAdController;
import app.splash.SplashAdSource;
import stark.common.basic.utils.DensityUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdLoader extends SplashAdSource {

    @Override
    public void loadSplash(ADBaseSplashActivity activity, FrameLayout container,
                                    String suggestSlotId, MultiAdCallback callback) {
        //step1:创建TTAdNative对象，用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //step2:创建广告请求参数AdSlot
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        float expressWidth = screenWidth;
        float expressHeight = 0;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        // A zero or negative density would make the division below infinite or negative, so it
        // falls back to 1.
        if (density <= 0) {
            density = 1;
        }
        // Converts pixels to dp and adds 0.5f without truncating: 1080 px at density 3.0 gives
        // 360.5.
        expressWidth = expressWidth / density + 0.5f;

        // The status bar height is added to the screen height; the sum is used in dp for the
        // express height and, unconverted, for the image size.
        screenHeight += DensityUtil.getStatusBarHeight(activity);
        expressHeight = screenHeight;
        // Density is read again with the same guard before the height is converted.
        density = activity.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
        expressHeight = expressHeight / density + 0.5f;

        // Stays null when no lowest-tier id is configured, so no fallback request is attached.
        MediationAdSlot mediationAdSlot = null;
        BaseAdController adController = AdConfigHolder.controller;
        if (!TextUtils.isEmpty(adController.adConfig.idSplashLowest())) {
            SplashRequestInfo splashRequestInfo = new SplashRequestInfo(
                    "pangle", adController.adConfig.idSplashLowest(),
                    adController.adConfig.idApp(), null
            );
            mediationAdSlot = new MediationAdSlot.Builder()
                    .setMediationSplashRequestInfo(splashRequestInfo)
                    .build();
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adController.debug ? "YOUR_DEBUG_SPLASH_CODE_ID" : suggestSlotId)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        //设置超时时间
        int maxTimeoutMs = adController.adConfig.idSplashTimeout();
        //step3:请求广告
        mTTAdNative.loadSplashAd(
                adSlot,
                new SplashAdListener(this, activity, callback, container),
                maxTimeoutMs
        );
    }
}
