// Stand-in for the stark framework's ad-id config (AppConfigManager.ADConfig; not served by any registry).
package stark.common.core.appconfig;

public final class AppConfigManager$ADConfig {

    private final String mApp;
    private final String mSplash;
    private final String mBanner;
    private final String mExpress;
    private final String mInterstitial;
    private final String mFullVideo;
    private final String mRewardVideo;

    AppConfigManager$ADConfig(String app, String splash, String banner, String express, String interstitial,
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
