// Stand-in for the HeyTap OpenID system service (not served by any registry): call 1 answers an id of the
// asked type for the calling app, stable for its package and signature.
package openid;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class OpenIdService extends Binder {
    public static final String DESCRIPTOR = "com.heytap.openid.IOpenID";

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String pkg = data.readString();
        String sigHash = data.readString();
        String type = data.readString();
        reply.writeNoException();
        reply.writeString(UUID.nameUUIDFromBytes((type + ':' + pkg + ':' + sigHash).getBytes(StandardCharsets.UTF_8)).toString());
        return true;
    }
}
