// Stand-in for the CSJ mediation GDT adapter internals (shrunk package adn, not served by any registry).
package adn;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialLoader {
    public UnifiedInterstitialAD interstitialAd;
    /** Created on the first receive and reused afterwards. */
    public FullScreenAdData adData;
    public Function<SparseArray<Object>, Object> loadListener;
}
