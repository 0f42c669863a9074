/*
 * Robolectric tests for two device-id paths. One drives an OpenIdClient through a hand-made
 * service connection and checks that the OUID is a name-based UUID built from the package name and
 * the SHA-1 of its signing certificate. The other registers a VmsIdentifierObserver on a fake vivo
 * id provider and checks that a change notification stores the OAID only once an IdentifierClient
 * is attached.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.openid.OpenIdClient;
import app.openid.OpenIdHolder;
import app.vms.observer.IdentifierClient;
import app.vms.observer.VmsIdentifierObserver;

import flc.ast.TestCourse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import openid.OpenIdService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OUID through the OpenID service, and the vivo id observer. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {
    /** The device's vivo id provider: answers one value per id path. */
    public static class VivoIdProvider extends ContentProvider {
        /**
         * Static so a test can change the answer after Robolectric creates the provider, and while
         * it is null every query returns an empty cursor.
         */
        static String oaid;

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"value"});
            // Only the exact OAID path with a set value yields a row. Any other path gives a
            // cursor with the value column and no rows.
            if (uri.getPath().equals("/IdentifierId/OAID") && oaid != null) c.addRow(new Object[]{oaid});
            return c;
        }

        /**
         * The other provider operations do nothing, because the tests only query.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestCourse.awaitInit();
        app = RuntimeEnvironment.getApplication();
        // The holder's client is shared across tests, so any package name and hash cached by an
        // earlier test are cleared.
        OpenIdHolder.client.packageName = null;
        OpenIdHolder.client.signatureHash = null;
    }

    @Test
    public void ouidComesFromTheServiceForThisPackageAndSignature() throws Exception {
        byte[] cert = {0x0a, 0x01, (byte) 0xf0};
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The package's signing certificate is replaced with these bytes so the expected hash can
        // be computed in the test.
        info.signatures = new Signature[]{new Signature(cert)};
        StringBuilder sha1 = new StringBuilder();
        // The %02x format yields two lowercase hex digits per byte, which is the form compared
        // against signatureHash.
        for (byte b : MessageDigest.getInstance("SHA1").digest(cert)) sha1.append(String.format("%02x", b));

        OpenIdClient client = OpenIdHolder.client;
        ((ServiceConnection) client.callback).onServiceConnected(null, new OpenIdService());
        String ouid = client.getOuid(app);
        assertEquals(sha1.toString(), client.signatureHash);
        // The expected OUID is the name-based UUID of "OUID:", the package name, ":" and the hash,
        // encoded as UTF-8.
        String expected = UUID.nameUUIDFromBytes(("OUID:" + app.getPackageName() + ":" + sha1).getBytes(StandardCharsets.UTF_8)).toString();
        assertEquals(expected, ouid);
        // A second call returns the same value as the first.
        assertEquals(ouid, client.getOuid(app));

        ((ServiceConnection) client.callback).onServiceDisconnected(null);
        // After the disconnect the client has no service, so getOuid throws NullPointerException.
        assertThrows(NullPointerException.class, () -> client.getOuid(app));
    }

    @Test
    public void changeNotificationReadsTheIdOnceAClientIsSet() {
        Robolectric.setupContentProvider(VivoIdProvider.class, "com.vivo.vms.IdProvider");
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        VmsIdentifierObserver observer = new VmsIdentifierObserver(new Handler(Looper.getMainLooper()));
        observer.identifierId = IdentifierClient.TYPE_OAID;
        app.getContentResolver().registerContentObserver(uri, false, observer);
        // The shared identifier cache is cleared so that a value from an earlier run cannot
        // satisfy the assertions.
        IdentifierClient.identifiers.clear();

        VivoIdProvider.oaid = "oaid-1";
        app.getContentResolver().notifyChange(uri, null);
        shadowOf(Looper.getMainLooper()).idle();
        // With no identifierClient set, the notification arrives but no value is stored.
        assertNull(IdentifierClient.identifiers.get(IdentifierClient.TYPE_OAID, null));

        observer.identifierClient = new IdentifierClient(app);
        app.getContentResolver().notifyChange(uri, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Once a client is attached, the same notification reads "oaid-1" from the provider into
        // the cache.
        assertEquals("oaid-1", IdentifierClient.identifiers.get(IdentifierClient.TYPE_OAID));
    }
}
