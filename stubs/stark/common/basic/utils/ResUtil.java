// Stand-in for the stark framework's resource helper (not served by any registry).
package stark.common.basic.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public final class ResUtil {

    public static int color(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    public static String getStr(int strRes) {
        return Utils.getApp().getString(strRes);
    }
}
