// Stand-in for the CSJ mediation GDT adapter's logger (shrunk package logging, not served by any registry).
package logging;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String msg, Object value) {
        Log.d("TMe", msg + value);
    }

    public static void logValue(String msg, Object value) {
        Log.d("TMe", msg + value);
    }
}
