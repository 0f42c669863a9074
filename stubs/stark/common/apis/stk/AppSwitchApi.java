// Stand-in for the stark framework's app-switch API (not served by any registry).
package stark.common.apis.stk;

public final class AppSwitchApi {

    /** The preference key under which the last answer of a switch request is cached. */
    public static String getCacheKey(String method) {
        return "app_switch_" + method;
    }
}
