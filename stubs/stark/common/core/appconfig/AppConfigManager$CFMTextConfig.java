// Stand-in for the stark framework's ad-confirm dialog texts (AppConfigManager.CFMTextConfig; not served by any registry).
package stark.common.core.appconfig;

public final class AppConfigManager$CFMTextConfig {

    private final String mContent;
    private final String mCancelText;
    private final String mSureText;
    private final String mVipText;

    AppConfigManager$CFMTextConfig(String content, String cancelText, String sureText, String vipText) {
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
