// Stand-in for the CSJ mediation GDT adapter internals (shrunk package mediation, not served by any registry).
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

/** An adapter loader: reports a load result to the mediation layer's loadListener. */
public class MediationAdLoader {
    public static final int CLIENT_BIDDING = 1;
    public static final int MULTI_BIDDING = 2;

    public int biddingType;
    public Function<SparseArray<Object>, Object> loadListener;

    public boolean isClientBidding() {
        return biddingType == CLIENT_BIDDING;
    }

    public boolean isMultiBidding() {
        return biddingType == MULTI_BIDDING;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> gmAd) {
        if (loadListener != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60008);
            values.put(-99999985, null);
            values.put(50005, ad);
            loadListener.apply(values);
        }
    }

    public void notifyAdFailed(int code, String msg) {
        if (loadListener != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60001);
            values.put(-99999985, null);
            values.put(8014, code);
            values.put(8015, msg);
            loadListener.apply(values);
        }
    }
}
