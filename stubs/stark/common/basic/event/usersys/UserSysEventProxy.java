// Stand-in for the stark framework's user-system (VIP) proxy (not served by any registry).
package stark.common.basic.event.usersys;

/**
 * No user server here: every user is unpaid unless a test sets the VIP state.
 */
public final class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private boolean mVip;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return mVip;
    }

    public void setVip(boolean vip) {
        mVip = vip;
    }
}
