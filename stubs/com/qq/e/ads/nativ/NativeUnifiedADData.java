// Stand-in for the Tencent GDT ad SDK (not served by any registry); this stand-in never fills an ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
