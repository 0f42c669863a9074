// Stand-in for the HeyTap OpenID service's client proxy (IOpenID.Stub.Proxy, not served by any registry).
package openid;

import android.os.IBinder;

public final class OpenIdProxy implements OpenIdInterface {
    public final IBinder remote;

    public OpenIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
