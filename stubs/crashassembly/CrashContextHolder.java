// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crashassembly;

public final class CrashContextHolder {
    /** Set by the host app when it starts the SDK. */
    public static CrashContextAssembly assembly;

    private CrashContextHolder() {
    }
}
