/*
 * Clears the banner container when the user picks a dislike reason, so the rejected banner
 * disappears.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final BannerLoader bannerLoader;

    public BannerDislikeCallback(BannerLoader bannerLoader) {
        this.bannerLoader = bannerLoader;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        //用户选择不喜欢原因后，移除广告展示
        bannerLoader.container.removeAllViews();
    }

    /**
     * Cancelling or showing the dislike dialog leaves the banner in place.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}
