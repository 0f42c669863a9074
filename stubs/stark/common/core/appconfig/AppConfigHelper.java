// Stand-in for the stark framework's app-config client (not served by any registry).
package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Answers the local default config instead of the maker's config server: not reviewing, banner
 * (AFT 1) and feed (AFT 2) on, launch ads (AFT 3) and page ads off, splash on.
 */
public final class AppConfigHelper {

    private static final AppConfigHelper INSTANCE = new AppConfigHelper();

    private final AppConfigManager.ADConfig mADConfig = new AppConfigManager.ADConfig("local_app", "local_splash",
            "local_banner", "local_express", "local_interstitial", "local_full_video", "local_reward_video");
    private final AppConfigManager.AFTConfig mBannerConfig = new AppConfigManager.AFTConfig(true, 0);
    private final AppConfigManager.AFTConfig mFeedConfig = new AppConfigManager.AFTConfig(true, 0);
    private final AppConfigManager.AFTConfig mOffConfig = new AppConfigManager.AFTConfig(false, 0);
    private final AppConfigManager.PageFFTConfig mPageConfig = new AppConfigManager.PageFFTConfig(false, 1, 1);
    private final AppConfigManager.CFMConfig mCFMConfig = new AppConfigManager.CFMConfig(false, false, false);
    private final AppConfigManager.CFMTextConfig mCFMTextConfig = new AppConfigManager.CFMTextConfig(
            "观看一段视频广告后即可使用此功能", "取消", "观看", "开通会员免广告");

    public static AppConfigHelper getInstance() {
        return INSTANCE;
    }

    /** The local default config needs no loading. */
    public void init(Context context) {
    }

    public boolean isReviewing(Context context) {
        return false;
    }

    public boolean isPrivacyAllowed() {
        return true;
    }

    /** Ads are off for an activity while reviewing or for a VIP user. */
    public boolean isAdDisabled(Activity activity) {
        return isReviewing(activity) || UserSysEventProxy.getInstance().isVip();
    }

    public boolean isSplashEnabled() {
        return true;
    }

    public AppConfigManager.ADConfig getADConfig() {
        return mADConfig;
    }

    /** 1 banner, 2 feed, 3 launch; any other type is off. */
    public AppConfigManager.AFTConfig getAFTConfig(int type) {
        switch (type) {
            case 1:
                return mBannerConfig;
            case 2:
                return mFeedConfig;
            default:
                return mOffConfig;
        }
    }

    public AppConfigManager.PageFFTConfig getPageFFTConfig(int pageType) {
        return mPageConfig;
    }

    public AppConfigManager.CFMConfig getCFMConfig() {
        return mCFMConfig;
    }

    public AppConfigManager.CFMTextConfig getCFMTextConfig() {
        return mCFMTextConfig;
    }
}
