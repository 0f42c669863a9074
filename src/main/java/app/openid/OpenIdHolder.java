/*
 * Holds one shared OpenIdClient, built with kind 0 so it has a lock and callback.
 */
package app.openid;

public abstract class OpenIdHolder {

    public static final OpenIdClient client = new OpenIdClient(0);
}
