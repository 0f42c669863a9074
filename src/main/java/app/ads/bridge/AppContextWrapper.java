package app.ads.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The application context of the context it is given (or that context when it has none), so a
 * long-lived holder doesn't keep an activity.
 */
public final class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Context context) {
        // A null context throws here. Only a null application context falls back to context
        // itself.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
