// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crashutil;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class DbPaths {
    private DbPaths() {
    }

    public static String stackTraceString(Throwable th) {
        if (th == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        th.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** The folder that holds the crash records. */
    public static File crashLogDir(Context context) {
        return new File(context.getFilesDir(), "npth");
    }
}
