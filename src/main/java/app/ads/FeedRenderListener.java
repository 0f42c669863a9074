/*
 * Handles render results of a mediated feed ad kept in a FeedAdHolder. On success it replaces the
 * holder's view group contents with the ad's view and reports "success" for ID_AD_Express. On
 * failure it reports "error" and leaves the view group as it was.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public final class FeedRenderListener implements MediationExpressRenderListener {
    public final FeedAdHolder feedHolder;
    public final TTFeedAd feedAd;

    public FeedRenderListener(FeedAdHolder feedHolder, TTFeedAd feedAd) {
        this.feedHolder = feedHolder;
        this.feedAd = feedAd;
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean isSuc) {
        // The view added is the one from feedAd.getAdView(), not the view passed into this
        // callback.
        View feedView = feedAd.getAdView();
        BannerAdManager adManager = feedHolder.adManager;
        adManager.clearViews(feedHolder.viewGroup);
        feedHolder.viewGroup.addView(feedView);
        adManager.reportAdState(feedHolder.activity, "ID_AD_Express", "success");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        feedHolder.adManager.reportAdState(feedHolder.activity, "ID_AD_Express", "error");
    }
}
