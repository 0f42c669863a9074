/*
 * Answers the ad SDK's permission questions for location, phone state, external writes, Android
 * ID, Wi-Fi state and alist from one app setting. Each override returns
 * appConfig.isPrivacyAllowed(), so a single privacy flag gates them all and is asked again on
 * every call. The variant given at construction picks a switch branch, but both branches return
 * the same value.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AppConfigHelper;

public final class AdCustomController extends TTCustomController {
    /**
     * Selects the switch branch in each check; case 0 and every other value give the same result.
     */
    public final int variant;
    public final AppConfigHelper appConfig;

    public AdCustomController(AppConfigHelper appConfig, int variant) {
        this.variant = variant;
        this.appConfig = appConfig;
    }

    @Override
    public boolean isCanUseLocation() {
        switch (variant) {
            default:
                return appConfig.isPrivacyAllowed();
            case 0:
                return appConfig.isPrivacyAllowed();
        }
    }

    @Override
    public boolean isCanUsePhoneState() {
        switch (variant) {
            default:
                return appConfig.isPrivacyAllowed();
            case 0:
                return appConfig.isPrivacyAllowed();
        }
    }

    @Override
    public boolean isCanUseWriteExternal() {
        switch (variant) {
            default:
                return appConfig.isPrivacyAllowed();
            case 0:
                return appConfig.isPrivacyAllowed();
        }
    }

    @Override
    public boolean isCanUseAndroidId() {
        switch (variant) {
            default:
                return appConfig.isPrivacyAllowed();
            case 0:
                return appConfig.isPrivacyAllowed();
        }
    }

    /**
     * Overrides the SDK hook named alist; like every other check here it follows the privacy flag.
     */
    @Override
    public boolean alist() {
        switch (variant) {
            default:
                return appConfig.isPrivacyAllowed();
            case 0:
                return appConfig.isPrivacyAllowed();
        }
    }

    @Override
    public boolean isCanUseWifiState() {
        switch (variant) {
            default:
                return appConfig.isPrivacyAllowed();
            case 0:
                return appConfig.isPrivacyAllowed();
        }
    }
}
