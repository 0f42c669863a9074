// Stand-in for the CSJ mediation GDT adapter (com.bytedance.msdk, not served by any registry).
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationInitConfig {
    private final Function<SparseArray<Object>, Object> initCallback;

    public MediationInitConfig(Function<SparseArray<Object>, Object> initCallback) {
        this.initCallback = initCallback;
    }

    /** The mediation layer's bridge that receives init events (event code and values in a SparseArray). */
    public Function<SparseArray<Object>, Object> getInitCallback() {
        return initCallback;
    }
}
