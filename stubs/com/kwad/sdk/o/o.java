// Stand-in for a shrinker outline that lives in the Kuaishou ad SDK's package (not served by any registry).
package com.kwad.sdk.o;

import android.util.SparseArray;

public final class o {
    private o() {
    }

    /** Puts the event code under codeKey and the value under valueKey. */
    public static void i(int code, SparseArray array, int codeKey, int valueKey, Object value) {
        array.put(codeKey, code);
        array.put(valueKey, value);
    }
}
