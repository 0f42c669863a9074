// Stand-in for the Tencent GDT ad SDK (not served by any registry); this stand-in never fills an ad.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    // No ad is ever received, so the price stays unknown: -1, as the SDK reports before a fill.
    private int ecpm = -1;
    private String ecpmLevel;

    public UnifiedBannerView(Context context) {
        super(context);
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
