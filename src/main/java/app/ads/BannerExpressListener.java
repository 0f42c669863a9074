/*
 * Listens to display and render events of the express banner set up by BannerLoader. Most events
 * are only logged; a successful render also reports the "success" state for ID_AD_Banner through
 * the manager and activity that the loader holds.
 */
package app.ads;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class BannerExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerLoader bannerLoader;

    public BannerExpressListener(BannerLoader bannerLoader) {
        this.bannerLoader = bannerLoader;
    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {
        LogUtils.d("GMADManager:", "setExpressInteractionListener --> onAdShow: " + view);
    }

    /**
     * A render failure is only logged; no error state is reported here, unlike
     * BannerLoader.onError.
     */
    @Override
    public void onRenderFail(View view, String msg, int code) {
        LogUtils.d("GMADManager:", "setExpressInteractionListener --> onRenderFail: " + msg + ", " + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtils.d("GMADManager:", "setExpressInteractionListener --> onRenderSuccess: " + view);
        bannerLoader.adManager.reportAdState(bannerLoader.activity, "ID_AD_Banner", "success");
    }
}
