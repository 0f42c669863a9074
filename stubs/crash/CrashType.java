// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crash;

public enum CrashType {
    JAVA
}
