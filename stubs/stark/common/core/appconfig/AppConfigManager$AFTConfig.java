// Stand-in for the stark framework's ad-switch config (AppConfigManager.AFTConfig; not served by any registry).
package stark.common.core.appconfig;

public final class AppConfigManager$AFTConfig {

    private final boolean mEnable;
    private final int mADType;

    AppConfigManager$AFTConfig(boolean enable, int adType) {
        mEnable = enable;
        mADType = adType;
    }

    public boolean isADEnable() {
        return mEnable;
    }

    /** 1 interstitial, 2 full video, 3 reward video, 4 any of them. */
    public int getADType() {
        return mADType;
    }
}
