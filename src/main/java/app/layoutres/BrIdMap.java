package app.layoutres;

import android.util.SparseArray;

/**
 * Binding-variable ids to their names; id 0 stands for every property.
 */
public abstract class BrIdMap {
    /**
     * Sized for its single entry. get returns null for any unknown id.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
        brIdNames.put(0, "_all");
    }
}
