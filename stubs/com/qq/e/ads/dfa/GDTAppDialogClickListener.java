// Stand-in for the Tencent GDT ad SDK (not served by any registry); this stand-in never fills an ad.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
