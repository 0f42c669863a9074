package app.openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import openid.OpenIdProxy;

/**
 * The connection to the OpenID service: on connect the client gets the service's proxy and waiters
 * on its lock are woken; on disconnect the proxy is dropped.
 */
public final class ServiceCallback implements ServiceConnection {
    public final OpenIdClient client;

    public ServiceCallback(OpenIdClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The proxy is set before waiters are woken, so each one wakes to a non-null service.
        client.service = new OpenIdProxy(service);
        synchronized (client.lock) {
            client.lock.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // No one is woken here. Readers of service must allow for null after a disconnect.
        client.service = null;
    }
}
