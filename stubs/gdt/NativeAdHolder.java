// Stand-in for the CSJ mediation GDT adapter internals (shrunk package gdt, not served by any registry).
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdHolder {
    /** The ad handed to the mediation layer under 50005; prepareAd creates it. */
    public NativeExpressHolder holder;
    public Function<SparseArray<Object>, Object> callback;

    public void prepareAd() {
        if (holder == null) {
            holder = new NativeExpressHolder();
        }
    }
}
