// Stand-in for the stark framework's density helper (not served by any registry).
package stark.common.basic.utils;

import android.content.Context;

public final class DensityUtil {

    /** The system status bar height in pixels, or 0 when the system does not define one. */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
