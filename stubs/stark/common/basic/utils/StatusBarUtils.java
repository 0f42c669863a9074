// Stand-in for the stark framework's status-bar helper (not served by any registry).
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

public final class StatusBarUtils {

    /** dark: dark status-bar text (for a light background); otherwise light text. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
