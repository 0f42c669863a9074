// Stand-in for the shrunk utilcode permission-request step (t_2), which has no public utilcodex
// equivalent: asking again requests the pending permissions from the transparent activity.
package com.blankj.utilcode.util;

public final class t_2 {

    public final String[] permissions;

    public t_2(String[] permissions) {
        this.permissions = permissions;
    }

    public static void b(t_2 request, UtilsTransActivity activity) {
        activity.requestPermissions(request.permissions, 1);
    }
}
