// Stand-in for the stark framework's ad-confirm dialog config (AppConfigManager.CFMConfig; not served by any registry).
package stark.common.core.appconfig;

public final class AppConfigManager$CFMConfig {

    private final boolean mShowDlg;
    private final boolean mShowVIPBtn;
    private final boolean mShowDlgAd;

    AppConfigManager$CFMConfig(boolean showDlg, boolean showVIPBtn, boolean showDlgAd) {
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
