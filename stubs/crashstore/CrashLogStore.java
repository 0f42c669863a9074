// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crashstore;

import android.content.Context;

import crash.NpthHost;

public final class CrashLogStore {
    private static CrashLogStore instance;

    public final Context context;

    private CrashLogStore(Context context) {
        this.context = context;
    }

    public static synchronized CrashLogStore getInstance() {
        if (instance == null || instance.context != NpthHost.context) {
            instance = new CrashLogStore(NpthHost.context);
        }
        return instance;
    }
}
