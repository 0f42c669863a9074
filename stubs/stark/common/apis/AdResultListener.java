// Stand-in for the stark framework's ad-confirm result listener (not served by any registry).
package stark.common.apis;

import android.app.Activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.ads2.BaseAdController;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The user agreed to watch an ad for the page event: show it by the page config's type, then count
 * the page events from zero again. cb runs when the ad is done.
 */
public final class AdResultListener implements OnConfirmListener {

    private final BaseAdController mController;
    private final Activity mActivity;
    private final AppConfigManager.PageFFTConfig mPageConfig;
    private final IEventStat.IStatEventCallback mCallback;

    public AdResultListener(BaseAdController controller, Activity activity, AppConfigManager.PageFFTConfig pageConfig,
                            IEventStat.IStatEventCallback cb) {
        mController = controller;
        mActivity = activity;
        mPageConfig = pageConfig;
        mCallback = cb;
    }

    @Override
    public void onConfirm() {
        mController.showAdByType(mActivity, mPageConfig.getADType(), mCallback);
        mPageConfig.resetState();
    }
}
