// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crash;

import android.content.Context;

public final class NpthHost {
    public static Context context;
    public static final NpthConfig config = new NpthConfig();

    private NpthHost() {
    }
}
