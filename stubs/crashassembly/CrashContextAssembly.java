// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crashassembly;

import android.content.Context;
import android.os.Build;

import crash.CrashType;
import crashinfo.JsonBuilder;

/** Adds the app and device header to a crash record. */
public final class CrashContextAssembly {
    private final Context context;

    public CrashContextAssembly(Context context) {
        this.context = context;
    }

    public JsonBuilder assemble(CrashType type, JsonBuilder record) {
        record.put("crash_type", type.name());
        record.put("package", context.getPackageName());
        record.put("os_version", Build.VERSION.RELEASE);
        record.put("sdk_int", Build.VERSION.SDK_INT);
        record.put("device_model", Build.MODEL);
        return record;
    }
}
