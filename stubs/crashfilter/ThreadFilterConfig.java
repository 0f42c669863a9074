// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crashfilter;

import java.util.Arrays;
import java.util.HashSet;

public final class ThreadFilterConfig {
    /** Runtime daemon threads whose stacks say nothing about a crash (names and name prefixes). */
    public static final HashSet<String> ignoredThreadNames = new HashSet<>(Arrays.asList(
            "FinalizerDaemon", "FinalizerWatchdogDaemon", "HeapTaskDaemon", "ReferenceQueueDaemon",
            "Signal Catcher", "Jit thread pool"));

    private ThreadFilterConfig() {
    }
}
