/*
 * Binds the error list screen. Its back, delete-all and empty images, list, title and count views
 * go straight to the parent binding, and no variables are bound. invalidateAll marks a rebind
 * pending and requests it, and hasPendingBindings reports that mark. executeBindings only clears
 * the mark, since no view takes a bound value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityErrorBindingImpl extends ActivityErrorBinding {

    /**
     * Static table of seven numeric keys, each paired with an index from 1 to 7; one key,
     * 2131296399, also appears in every other table of this kind in the package.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131296537, 1);
        sViewIds.put(2131297610, 2);
        sViewIds.put(2131296538, 3);
        sViewIds.put(2131296399, 4);
        sViewIds.put(2131297611, 5);
        sViewIds.put(2131297435, 6);
        sViewIds.put(2131296558, 7);
    }

    public ActivityErrorBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            ImageView ivErrorBack, ImageView tvDeleteAll, ImageView ivErrorEmpty, RecyclerView rvError,
            TextView tvErrorTitle, TextView tvErrorCount) {
        super(bindingComponent, root, event1Container, ivErrorBack, tvDeleteAll, ivErrorEmpty, rvError, tvErrorTitle,
                tvErrorCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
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
        // Reports true for any variable id while storing nothing, so a caller setting a variable
        // sees success but no view changes.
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
            // The whole binding pass is this reset: after it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
