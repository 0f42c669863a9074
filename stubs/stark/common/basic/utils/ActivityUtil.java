// Stand-in for the stark framework's activity starter (not served by any registry).
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * ctx is an Activity, a Fragment or another Context; a null reqCode starts without a result.
 */
public final class ActivityUtil {

    public static void startActivityForRet(Object ctx, Class<?> cls, Bundle bundle, Integer reqCode) {
        Context context = ctx instanceof Fragment ? ((Fragment) ctx).requireContext() : (Context) ctx;
        Intent intent = IntentUtil.getIntent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (reqCode == null) {
            context.startActivity(intent);
        } else if (ctx instanceof Fragment) {
            ((Fragment) ctx).startActivityForResult(intent, reqCode);
        } else if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, reqCode);
        } else {
            context.startActivity(intent);
        }
    }
}
