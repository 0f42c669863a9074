// Stand-in for the stark framework's double-click guard (not served by any registry).
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    /** True when the previous accepted click was less than 500 ms ago; the click is then dropped. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long sinceLast = now - sLastClickTime;
        if (sinceLast >= 0 && sinceLast < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
