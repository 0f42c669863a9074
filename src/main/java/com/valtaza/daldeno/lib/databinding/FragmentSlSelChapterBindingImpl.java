/*
 * Binding for a layout with no includes and no variables, tracked by a single dirty bit.
 * invalidateAll raises bit 0x1 and requests a rebind, executeBindings lowers it without touching
 * views, and hasPendingBindings reports it. The layout and list fields are inherited from the
 * parent type.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentSlSelChapterBindingImpl extends FragmentSlSelChapterBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two keys map to slots 1 and 2, the two views after root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297433, 1);
        sViewsWithIds.put(2131297424, 2);
    }

    public FragmentSlSelChapterBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            StkRecycleView recyclerView) {
        super(bindingComponent, root, layout, recyclerView);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted with true, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are always declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the bit is cleared, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
