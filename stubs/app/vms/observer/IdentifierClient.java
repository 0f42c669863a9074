// Stand-in for the vivo identifier SDK's client (IdentifierIdClient, not served by any registry): it reads the
// ids from the vivo id provider when one is installed.
package app.vms.observer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.SparseArray;

public final class IdentifierClient {
    public static final int TYPE_OAID = 0;
    public static final int TYPE_VAID = 1;
    public static final int TYPE_AAID = 2;

    private static Context appContext;
    /** The last value read for each id type; null when the provider has none. */
    public static final SparseArray<String> identifiers = new SparseArray<>();

    public IdentifierClient(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Reads the id of this type again from the provider. */
    public static void requestIdentifier(int type) {
        if (appContext == null) {
            return;
        }
        String pkg = appContext.getPackageName();
        String path = type == TYPE_OAID ? "OAID" : type == TYPE_VAID ? "VAID_" + pkg : "AAID_" + pkg;
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/" + path);
        String value = null;
        try (Cursor cursor = appContext.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (RuntimeException e) {
            value = null;
        }
        identifiers.put(type, value);
    }
}
