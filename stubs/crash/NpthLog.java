// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crash;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class NpthLog {
    private NpthLog() {
    }

    public static void log(String msg) {
        Log.d("npth", msg);
    }

    /** The name of this process, or null when it can't be found. */
    public static String currentProcessName() {
        Context context = NpthHost.context;
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static void putStorageInfo(JSONObject json) throws JSONException {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        JSONObject storage = new JSONObject();
        storage.put("inner_free", statFs.getAvailableBytes());
        storage.put("inner_total", statFs.getTotalBytes());
        json.put("storage", storage);
    }

    public static void putMemoryInfo(JSONObject json, ActivityManager am) throws JSONException {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        JSONObject memory = new JSONObject();
        memory.put("availMem", info.availMem);
        memory.put("totalMem", info.totalMem);
        memory.put("threshold", info.threshold);
        memory.put("lowMemory", info.lowMemory);
        json.put("memory_info", memory);
    }

    public static void putProcessInfo(JSONObject json, ActivityManager am) throws JSONException {
        json.put("pid", Process.myPid());
        json.put("tid", Process.myTid());
        json.put("uid", Process.myUid());
    }

    /** Leaves a marker file saying that a crash of this type happened on this thread. */
    public static void markCrash(Context context, String type, String threadName) {
        try {
            writeText(crashutil.DbPaths.crashLogDir(context), "crash_marker",
                    type + "\n" + threadName + "\n" + System.currentTimeMillis());
        } catch (IOException e) {
            Log.w("npth", "markCrash", e);
        }
    }

    public static void writeJson(File dir, String name, JSONObject json) throws IOException {
        writeText(dir, name, json.toString());
    }

    private static void writeText(File dir, String name, String text) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
