// Stand-in for the CSJ mediation GDT adapter internals (shrunk package mediation, not served by any registry).
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** Splash wrapper: reports clicks and shows to the mediation layer (notifyOnClickAd / notifyOnShowAd). */
public class SplashAdHolder extends MediationBaseAdBridge {
}
