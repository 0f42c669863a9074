// Stand-in for the stark framework's app-switch answer (not served by any registry).
package stark.common.apis.stk.bean;

/** value 0 is off, anything else on. */
public class AppSwitchBean {
    public int value;
}
