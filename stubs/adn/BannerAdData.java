// Stand-in for the CSJ mediation GDT adapter internals (shrunk package adn, not served by any registry).
package adn;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAdData {
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> listener;
}
