// Stand-in for the CSJ mediation GDT adapter internals (shrunk package adn, not served by any registry).
package adn;

import com.qq.e.comm.util.AdError;

/** Carries a GDT error (possibly null) to the mediation layer under key 50006. */
public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
