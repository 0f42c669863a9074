// Stand-in for OkHttp's internal closeQuietly helper as the shrunk code names it.
package util;

import java.io.Closeable;

public final class IoUtils {

    /**
     * Closes c, ignoring checked exceptions; runtime exceptions still propagate.
     */
    public static void closeQuietly(Closeable c) {
        okhttp3.internal.Util.closeQuietly(c);
    }
}
