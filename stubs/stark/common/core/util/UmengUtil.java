// Stand-in for the stark framework's Umeng analytics helper (not served by any registry).
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * No analytics service here: events are written to the log.
 */
public final class UmengUtil {

    public static void umEvent(Context context, String event, Map<String, String> params) {
        Log.i("UmengUtil", event + " " + params);
    }
}
