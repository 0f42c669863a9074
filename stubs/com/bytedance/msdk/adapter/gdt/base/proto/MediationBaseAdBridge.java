// Stand-in for the CSJ mediation GDT adapter (com.bytedance.msdk, not served by any registry).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/** Base of the adapter's ad wrappers: mGMAd is the mediation layer's bridge that receives ad events. */
public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    private double cpm;
    private String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    private void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, code);
            values.put(-99999985, Void.class);
            mGMAd.apply(values);
        }
    }
}
