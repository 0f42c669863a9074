/*
 * Acts as the app's ad controller. Construction stores it in AdConfigHolder.controller, and
 * initAdSdk stores adConfig and sets up the SDK that every show method loads through. Each show
 * method builds an AdSlot from the given code id, creates a loader bound to the activity and hands
 * the load to a listener. Banner and feed loads go to the BannerLoader and FeedAdHolder classes,
 * while full-screen, interstitial and reward loads are handled inline. The feed, full-screen and
 * reward paths report a state under their event name and end by notifying the caller's callback
 * through notifyStatOk.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads2.BaseAdController;
import flc.ast.AdResultCallback;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The app's ad controller: shows the CSJ banner, feed, interstitial, full-screen and reward ads
 * that BaseAdController's events ask for, and reports each ad's state.
 */
public final class BannerAdManager extends BaseAdController {

    /** The banner shown last. */
    public TTNativeExpressAd expressAd;

    /**
     * Assigning the static holder makes this instance the one SplashAdSource.isAvailable sees; if
     * several are created, the last one constructed wins.
     */
    public BannerAdManager() {
        AdConfigHolder.controller = this;
    }

    @Override
    public void initAdSdk(Context context, AppConfigManager.ADConfig adConfig) {
        // Stored before the SDK is set up, so SplashAdSource.isAvailable, which needs a non-null
        // adConfig, can pass from this point unless ads are blocked.
        this.adConfig = adConfig;
        // The SDK is configured with the app id from adConfig, the controller's debug flag and a
        // custom controller built on the AppConfigHelper singleton.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(adConfig.idApp())
                .debug(debug)
                .customController(new AdCustomController(AppConfigHelper.getInstance(), 0))
                .build());
        TTAdSdk.start(new AdSdkCallback(this, null));
    }

    /**
     * Logs the outcome, then passes the callback and flag to runAsyncCallback, which does the
     * delivery.
     */
    public void notifyInitResult(AdResultCallback cb, boolean success) {
        LogUtils.d("GMADManager:", "ad sdk init " + (success ? "success" : "fail"));
        runAsyncCallback(cb, success);
    }

    /**
     * Public bridge so listener classes such as FeedAdHolder can report through the manager to
     * BaseAdController.reportState.
     */
    public void reportAdState(Activity activity, String event, String state) {
        reportState(activity, event, state);
    }

    @Override
    public void showBannerAd(Activity activity, String id, ViewGroup group, float width, float height) {
        // width and height become the express view's accepted size; the banner listener receives
        // the container and the activity.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).setExpressViewAcceptedSize(width, height).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new BannerLoader(this, group, activity));
    }

    @Override
    public void showExpressAd(Activity activity, String id, ViewGroup group, float width, float height,
                              IStatEventCallback cb) {
        // Without a container there is nowhere to show the feed.
        if (group == null) {
            // The callback still hears an outcome, the same call made when a load fails.
            notifyStatOk(cb);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).setExpressViewAcceptedSize(width, height).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, new FeedAdHolder(this, group, activity, cb));
    }

    @Override
    public void showInterstitialAd(Activity activity, String id, IStatEventCallback cb) {
        // Interstitial and full-video differ only in the event name that is reported.
        showFullScreenAd(activity, id, "ID_AD_Interstitial", cb);
    }

    @Override
    public void showFullVideoAd(Activity activity, String id, IStatEventCallback cb) {
        showFullScreenAd(activity, id, "ID_AD_FullVideo", cb);
    }

    /** cb hears when no ad comes or the shown ad is closed. */
    private void showFullScreenAd(final Activity activity, String id, final String event, final IStatEventCallback cb) {
        // Full-screen slots set no view size, unlike the banner and feed slots.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // A failed load reports error and notifies the callback at once; nothing is
                // retried.
                reportAdState(activity, event, "error");
                notifyStatOk(cb);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // success is reported when the ad loads, before it is shown, while the callback
                // waits for the close.
                reportAdState(activity, event, "success");
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        notifyStatOk(cb);
                    }
                });
                // The interaction listener is attached before showing so the close event reaches
                // it.
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    @Override
    public void showRewardVideoAd(final Activity activity, String id, final IStatEventCallback cb) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).build();
        // Same flow as showFullScreenAd, with the fixed event ID_AD_RewardVideo.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                reportAdState(activity, "ID_AD_RewardVideo", "error");
                notifyStatOk(cb);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                reportAdState(activity, "ID_AD_RewardVideo", "success");
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        notifyStatOk(cb);
                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }
}
