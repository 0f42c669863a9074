package callbacks;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.interfaces.OnCancelListener;

/**
 * The VIP button of the page-ad confirm dialog (kind 7). The user system has no VIP screen here,
 * so the press is only logged; the dialog closes itself.
 */
public final class DialogClickListener implements OnCancelListener {
    public final Activity activity;
    public final int kind;

    public DialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        // Nothing is done but this log line. activity and kind are kept only to appear in it.
        LogUtils.d("vip button", kind, activity);
    }
}
