/*
 * Static map from a layout key string to its resource id, filled with one entry at class load.
 */
package app.res;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap layoutIds = new HashMap(1);

    static{
        layoutIds.put("layout/layout_common_no_data_0", 2131493230);
    }
}
