/*
 * Receives the result of a banner express ad request and shows the first returned ad. An error or
 * an empty result reports "error" or "ad_null" for ID_AD_Banner. Otherwise the ad is stored in the
 * manager's expressAd field, given interaction and dislike callbacks, swapped into the container
 * and rendered. The "success" report comes later from BannerExpressListener once rendering
 * finishes.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class BannerLoader implements TTAdNative.NativeExpressAdListener {
    public final BannerAdManager adManager;
    public final ViewGroup container;
    public final Activity activity;

    public BannerLoader(BannerAdManager adManager, ViewGroup container, Activity activity) {
        this.adManager = adManager;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // Clears any earlier banner, so a failed request leaves the container empty.
        container.removeAllViews();
        adManager.reportAdState(activity, "ID_AD_Banner", "error");
        LogUtils.d("GMADManager:", code, msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list counts as no ad; the container keeps whatever it already shows.
        if (ads == null || ads.isEmpty()) {
            adManager.reportAdState(activity, "ID_AD_Banner", "ad_null");
            return;
        }
        // Only the first ad is used; it is kept on the manager, not in this loader.
        adManager.expressAd = ads.get(0);
        if (adManager.expressAd != null) {
            View expressAdView = adManager.expressAd.getExpressAdView();
            if (expressAdView == null) {
                adManager.reportAdState(activity, "ID_AD_Banner", "ad_null");
                return;
            }
            // The listeners and the view are all in place before render() is called.
            adManager.expressAd.setExpressInteractionListener(new BannerExpressListener(this));
            adManager.expressAd.setDislikeCallback(activity, new BannerDislikeCallback(this));

            container.removeAllViews();
            container.addView(expressAdView);
            adManager.expressAd.render();
        }
    }
}
