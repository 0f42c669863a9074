// Stand-in for the CSJ mediation GDT adapter internals (shrunk package adn, not served by any registry).
package adn;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class ExpressAdLoader {
    public Function<SparseArray<Object>, Object> loadListener;

    /** Reports a failed load (event 60001) with the wrapped error under 50006. */
    public static void handleLoadError(ExpressAdLoader loader, AdError error) {
        if (loader.loadListener != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60001);
            values.put(-99999985, null);
            values.put(50006, new AdErrorWrapper(error));
            loader.loadListener.apply(values);
        }
    }
}
