// Stand-in for the stark framework's app-server constants (not served by any registry).
package stark.common.basic.appserver;

/**
 * There is no maker's server here; requests are answered by local stand-ins.
 */
public final class AppServerConst {

    public static String getBaseUrl() {
        return "http://127.0.0.1/";
    }
}
