/*
 * Binding for layout_sl_no_data, which is included by the layout of
 * ActivitySlBaseCollectErrBindingImpl. It has one view and one dirty bit: invalidateAll sets 0x1,
 * executeBindings clears it, and hasPendingBindings reports it to the parent.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutSlNoDataBindingImpl extends LayoutSlNoDataBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // One key maps to slot 1, the single TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297632, 1);
    }

    public LayoutSlNoDataBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the bit is cleared; the TextView is left as it is.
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
