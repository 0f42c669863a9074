/*
 * Binding with no variables or observed fields that keeps only a dirty flag. invalidateAll sets
 * the flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 * sViewsWithIds maps two view ids to indexes 1 and 2.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkFrameLayout;

public class ItemStudyBindingImpl extends ItemStudyBinding {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297659, 1);
        sViewsWithIds.put(2131296573, 2);
    }

    /**
     * Only 0x1 or 0 is ever stored, always under the instance lock.
     */
    public long mDirtyFlags;

    /**
     * Forwards the container to the base class, which keeps it in its public final field.
     */
    public ItemStudyBindingImpl(DataBindingComponent bindingComponent, View root, StkFrameLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing ever becomes dirty through this path.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
