// Stand-in for the crash SDK (npth, ByteDance; not served by any registry): writes crash records to files.
package crash;

public final class NpthConfig {
    /** A DeviceIdProvider set by the host app. */
    public Object deviceIdProvider;

    /** Throws until the host app has given the SDK its context. */
    public void ensureReady() {
        if (NpthHost.context == null) {
            throw new IllegalStateException("npth not init");
        }
    }
}
