// Stand-in for the CSJ mediation GDT adapter internals (shrunk package mediation, not served by any registry).
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAdWrapper extends MediationBaseAdBridge {
    /** Set once the load result (success or failure) has been reported. */
    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public BannerAdHolder holder;
}
