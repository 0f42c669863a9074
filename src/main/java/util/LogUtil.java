package util;

public final class LogUtil {

    private LogUtil() {
    }

    // The message text followed by the value it reports, e.g. "... Received: layout/x_0".
    public static String buildMessage(Object value, String message) {
        // No separator is added. A null value appears as "null" through string concatenation.
        return message + value;
    }
}
