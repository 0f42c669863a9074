/*
 * Binds the details screen's views by passing them unchanged to the parent binding, and binds no
 * variables. A static table pairs seven numeric keys with indexes 1 to 7. A dirty flag tracks a
 * pending rebind: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Filled once when the class loads and shared by every instance; each value is a distinct
     * index from 1 to 7.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131296536, 1);
        sViewIds.put(2131297602, 2);
        sViewIds.put(2131296399, 3);
        sViewIds.put(2131297604, 4);
        sViewIds.put(2131297605, 5);
        sViewIds.put(2131297601, 6);
        sViewIds.put(2131297603, 7);
    }

    public ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            ImageView ivBack, TextView tvDetailsChinese, ImageView tvCollect, TextView tvDetailsEnglish,
            TextView rlPlay, TextView tvDetailsPronounce) {
        super(bindingComponent, root, event1Container, ivBack, tvDetailsChinese, tvCollect, tvDetailsEnglish, rlPlay,
                tvDetailsPronounce);
    }

    @Override
    public final void invalidateAll() {
        // The flag is a long, and Java does not promise atomic writes for longs; writing and
        // reading it under the same lock keeps hasPendingBindings and executeBindings from seeing
        // a torn or stale value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id but keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
