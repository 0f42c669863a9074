/*
 * When the user picks a dislike reason for a feed ad, clears the holder's view group through the
 * ad manager and then signals the holder's stat callback through notifyStatOk.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final FeedAdHolder feedHolder;

    public FeedDislikeCallback(FeedAdHolder feedHolder) {
        this.feedHolder = feedHolder;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        feedHolder.adManager.clearViews(feedHolder.viewGroup);
        feedHolder.adManager.notifyStatOk(feedHolder.statCallback);
    }

    /**
     * Cancel and show do nothing.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}
