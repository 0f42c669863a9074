// Stand-in for the CSJ mediation GDT adapter internals (shrunk package gdt, not served by any registry).
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdItem {
    public Function<SparseArray<Object>, Object> callback;

    /** Reports a click (event 60004) to the mediation layer. */
    public void notifyClick() {
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60004);
            values.put(-99999985, Void.class);
            callback.apply(values);
        }
    }
}
