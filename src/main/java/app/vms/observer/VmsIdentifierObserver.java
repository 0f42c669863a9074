/*
 * Content observer that asks for an identifier by its stored id whenever the observed content
 * changes.
 */
package app.vms.observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class VmsIdentifierObserver extends ContentObserver {
    public int identifierId;
    public IdentifierClient identifierClient;

    @Override
    public final void onChange(boolean selfChange) {
        if (identifierClient != null) {
            // The client field only gates the call. The request itself is static and uses
            // identifierId, which must be set before a change arrives.
            IdentifierClient.requestIdentifier(identifierId);
            return;
        }
        Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
    }

    public VmsIdentifierObserver(Handler handler) {
        super(handler);
    }
}
