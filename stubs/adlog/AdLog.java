// Stand-in for the CSJ mediation GDT adapter's logger (shrunk package adlog, not served by any registry).
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String msg) {
        Log.d("TMe", msg);
    }
}
