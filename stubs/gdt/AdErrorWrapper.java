// Stand-in for the CSJ mediation GDT adapter internals (shrunk package gdt, not served by any registry).
package gdt;

import com.qq.e.comm.util.AdError;

/** Carries a GDT error (possibly null) to the mediation layer under key 50006. */
public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
