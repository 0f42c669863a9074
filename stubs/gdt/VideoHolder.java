// Stand-in for the CSJ mediation GDT adapter internals (shrunk package gdt, not served by any registry).
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class VideoHolder {
    public Function<SparseArray<Object>, Object> callback;
}
