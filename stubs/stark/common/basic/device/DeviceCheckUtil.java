// Stand-in for the stark framework's device check (not served by any registry).
package stark.common.basic.device;

/**
 * The device check reports a real user device (no emulator or tampering detection here).
 */
public final class DeviceCheckUtil {

    public static void init() {
    }

    public static boolean isRealUserDevice() {
        return true;
    }
}
