package app.ads;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

/**
 * The fallback splash source: ad network name, its slot id, app id and app key.
 */
public final class SplashRequestInfo extends MediationSplashRequestInfo {
    public SplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        // The arguments pass straight to the mediation type in the same order.
        super(adnName, adnSlotId, appId, appKey);
    }
}
