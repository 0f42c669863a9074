// Stand-in for the CSJ mediation GDT adapter internals (shrunk package mediation, not served by any registry).
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class InitAdHolder {
    public MediationInitConfig initConfig;
}
