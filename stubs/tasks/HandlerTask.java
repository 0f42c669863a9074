// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package tasks;

import android.os.Handler;
import android.os.SystemClock;

/** A heartbeat the SDK posts to a watched handler; it records when that handler last ran it. */
public final class HandlerTask implements Runnable {
    public Handler handler;
    public volatile long lastRunTime;

    @Override
    public void run() {
        lastRunTime = SystemClock.uptimeMillis();
    }
}
