// Stand-in for the CSJ mediation GDT adapter internals (shrunk package adn, not served by any registry).
package adn;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class NativeAdData {
    public boolean released;
    public NativeADEventListener eventListener;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> listener;

    /** Reports a click (event 60004) to the mediation layer. */
    public void notifyClicked() {
        if (listener != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60004);
            values.put(-99999985, Void.class);
            listener.apply(values);
        }
    }
}
