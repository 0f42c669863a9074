// Stand-in for the CSJ mediation GDT adapter internals (shrunk package adn, not served by any registry).
package adn;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class FullScreenAdData {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> listener;
}
