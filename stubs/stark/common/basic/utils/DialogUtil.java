// Stand-in for the stark framework's dialog helper (not served by any registry).
package stark.common.basic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.R;

public final class DialogUtil {

    /** Shows a confirm dialog; each button closes it and then calls its listener (when given). */
    public static void asConfirm(Context context, String title, String content, String cancelText, String confirmText,
                                 OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content)
                .setPositiveButton(confirmText, (d, w) -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!isHideCancel) {
            builder.setNegativeButton(cancelText, (d, w) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        builder.show();
    }

    /**
     * Shows the ad-confirm dialog (cancel, sure and, when vipText is not empty, VIP buttons) and
     * returns its content view, which holds the header image iv_header and the ad container
     * rl_container. Sure calls sureListener, VIP calls vipListener, cancel only closes.
     */
    public static View asYNCConfirm(Activity activity, String title, String content, String cancelText, String sureText,
                                    String vipText, OnConfirmListener sureListener, OnCancelListener vipListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.stk_dialog_ync_confirm, null);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_dialog_content)).setText(content);
        TextView tvCancel = view.findViewById(R.id.tv_dialog_cancel);
        tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        TextView tvSure = view.findViewById(R.id.tv_dialog_sure);
        tvSure.setText(sureText);
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            if (sureListener != null) {
                sureListener.onConfirm();
            }
        });
        TextView tvVip = view.findViewById(R.id.tv_dialog_vip);
        tvVip.setText(vipText);
        tvVip.setVisibility(TextUtils.isEmpty(vipText) ? View.GONE : View.VISIBLE);
        tvVip.setOnClickListener(v -> {
            dialog.dismiss();
            if (vipListener != null) {
                vipListener.onCancel();
            }
        });
        dialog.show();
        return view;
    }
}
