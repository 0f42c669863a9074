/*
 * Static lookup table from layout tag strings to integer layout resource ids, filled once when the
 * class loads.
 */
package app.layoutres;

import java.util.HashMap;

public abstract class LayoutResIds {
    /**
     * Raw map with capacity 11, one slot per entry below. Values are autoboxed Integers, so
     * callers cast them on lookup.
     */
    public static final HashMap layoutIds = new HashMap<>(11);

    // Maps each generated layout tag to its layout resource id.
    static {
        layoutIds.put("layout/activity_sl_base_collect_err_0", 2131492920);
        layoutIds.put("layout/activity_sl_common_exercise_0", 2131492921);
        layoutIds.put("layout/activity_sl_common_ret_0", 2131492922);
        layoutIds.put("layout/activity_sl_lan_detail_0", 2131492923);
        layoutIds.put("layout/activity_sl_learn_0", 2131492924);
        layoutIds.put("layout/activity_sl_sel_chapter_0", 2131492925);
        layoutIds.put("layout/fragment_sl_sel_chapter_0", 2131492960);
        layoutIds.put("layout/layout_sl_bottom_detail_0", 2131493233);
        layoutIds.put("layout/layout_sl_content_rv_0", 2131493234);
        layoutIds.put("layout/layout_sl_input_third_lan_0", 2131493235);
        layoutIds.put("layout/layout_sl_no_data_0", 2131493236);
    }
}
