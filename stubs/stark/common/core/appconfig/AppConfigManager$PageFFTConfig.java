// Stand-in for the stark framework's page-ad config (AppConfigManager.PageFFTConfig; not served by any registry).
package stark.common.core.appconfig;

/**
 * When enabled, every interval-th page event asks for an ad until resetState starts counting again.
 */
public final class AppConfigManager$PageFFTConfig {

    private final boolean mEnable;
    private final int mADType;
    private final int mInterval;
    private int mCount;

    AppConfigManager$PageFFTConfig(boolean enable, int adType, int interval) {
        mEnable = enable;
        mADType = adType;
        mInterval = interval;
    }

    /** Counts this page event; true when an ad is due. */
    public synchronized boolean checkADState() {
        if (!mEnable) {
            return false;
        }
        mCount++;
        return mCount >= mInterval;
    }

    public synchronized void resetState() {
        mCount = 0;
    }

    public int getADType() {
        return mADType;
    }
}
