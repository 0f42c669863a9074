// Stand-in for the stark framework's app config types (not served by any registry): the ad ids, ad
// switches, the ad-confirm dialog and its texts, and the page-ad interval.
package stark.common.core.appconfig;

public final class AppConfigManager {

    public static final class ADConfig {

        private final String mApp;
        private final String mSplash;
        private final String mBanner;
        private final String mExpress;
        private final String mInterstitial;
        private final String mFullVideo;
        private final String mRewardVideo;

        ADConfig(String app, String splash, String banner, String express, String interstitial,
                 String fullVideo, String rewardVideo) {
            mApp = app;
            mSplash = splash;
            mBanner = banner;
            mExpress = express;
            mInterstitial = interstitial;
            mFullVideo = fullVideo;
            mRewardVideo = rewardVideo;
        }

        public String idApp() {
            return mApp;
        }

        public String idSplash() {
            return mSplash;
        }

        /** The fallback splash slot; empty means none is configured. */
        public String idSplashLowest() {
            return "";
        }

        public int idSplashTimeout() {
            return 3500;
        }

        public String idBanner() {
            return mBanner;
        }

        public String idExpress() {
            return mExpress;
        }

        public String idInterstitial() {
            return mInterstitial;
        }

        public String idFullVideo() {
            return mFullVideo;
        }

        public String idRewardVideo() {
            return mRewardVideo;
        }
    }

    public static final class AFTConfig {

        private final boolean mEnable;
        private final int mADType;

        AFTConfig(boolean enable, int adType) {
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

    public static final class CFMConfig {

        private final boolean mShowDlg;
        private final boolean mShowVIPBtn;
        private final boolean mShowDlgAd;

        CFMConfig(boolean showDlg, boolean showVIPBtn, boolean showDlgAd) {
            mShowDlg = showDlg;
            mShowVIPBtn = showVIPBtn;
            mShowDlgAd = showDlgAd;
        }

        public boolean isShowDlg() {
            return mShowDlg;
        }

        public boolean isShowVIPBtn() {
            return mShowVIPBtn;
        }

        public boolean isShowDlgAd() {
            return mShowDlgAd;
        }
    }

    public static final class CFMTextConfig {

        private final String mContent;
        private final String mCancelText;
        private final String mSureText;
        private final String mVipText;

        CFMTextConfig(String content, String cancelText, String sureText, String vipText) {
            mContent = content;
            mCancelText = cancelText;
            mSureText = sureText;
            mVipText = vipText;
        }

        public String getContent() {
            return mContent;
        }

        public String getCancelText() {
            return mCancelText;
        }

        public String getSureText() {
            return mSureText;
        }

        public String getVipText() {
            return mVipText;
        }
    }

    /**
     * When enabled, every interval-th page event asks for an ad until resetState starts counting again.
     */
    public static final class PageFFTConfig {

        private final boolean mEnable;
        private final int mADType;
        private final int mInterval;
        private int mCount;

        PageFFTConfig(boolean enable, int adType, int interval) {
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
}
