package app.ads.bridge;

import com.valtaza.daldeno.lib.module.CollectManager;
import com.valtaza.daldeno.lib.module.ErrManager;

import flc.ast.activity.ErrorActivity;

/**
 * Delayed clear-all of ErrorActivity (kind 6): closes the progress dialog, empties the store of the
 * list shown (3: error book, 4: collection) and reloads the screen, which then shows its empty state.
 */
public final class ClearDataTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClearDataTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be an ErrorActivity, or the cast throws.
        ErrorActivity activity = (ErrorActivity) target;
        activity.dismissDialog();
        // The list is chosen by the static ErrorActivity.errorType, not by kind. Any other type
        // clears nothing but still reloads.
        if (ErrorActivity.errorType == 3) {
            ErrManager.getInstance().clear();
        } else if (ErrorActivity.errorType == 4) {
            CollectManager.getInstance().clear();
        }
        activity.initData();
    }
}
