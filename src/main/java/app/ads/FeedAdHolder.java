package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import stark.common.basic.event.IEventStat;

/**
 * Loads one feed (express) ad into viewGroup and reports ID_AD_Express states; an error empties it. statCallback hears
 * when no ad is shown or the shown one is disliked away.
 */
public final class FeedAdHolder implements TTAdNative.FeedAdListener {
    public final BannerAdManager adManager;
    public final ViewGroup viewGroup;
    public final Activity activity;
    public final IEventStat.IStatEventCallback statCallback;

    public FeedAdHolder(BannerAdManager adManager, ViewGroup viewGroup, Activity activity,
                        IEventStat.IStatEventCallback statCallback) {
        this.adManager = adManager;
        this.viewGroup = viewGroup;
        this.activity = activity;
        this.statCallback = statCallback;
    }

    @Override
    public void onError(int code, String msg) {
        // As with the banner, an error clears the slot so no earlier ad stays visible.
        viewGroup.removeAllViews();
        adManager.reportAdState(activity, "ID_AD_Express", "error");
        BannerAdManager.notifyStatOk(statCallback);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // An empty or null list is reported as ad_null, not error. Unlike onError, the slot is
        // left as it is.
        if (ads == null || ads.isEmpty()) {
            adManager.reportAdState(activity, "ID_AD_Express", "ad_null");
            BannerAdManager.notifyStatOk(statCallback);
            return;
        }
        // Only the first ad is used, and any others are dropped.
        TTFeedAd feedAd = ads.get(0);
        // Both listeners are set before render, so no callback is missed. FeedRenderListener gets
        // the ad itself.
        feedAd.setDislikeCallback(activity, new FeedDislikeCallback(this));
        feedAd.setExpressRenderListener(new FeedRenderListener(this, feedAd));
        feedAd.render();
    }
}
