// Stand-in for the HeyTap OpenID service interface (com.heytap.openid.IOpenID, not served by any registry).
package openid;

import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
}
