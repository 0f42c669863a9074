/*
 * Binding for layout_sl_content_rv, which is included by the layout of
 * ActivitySlCommonExerciseBindingImpl. It holds one dirty bit: invalidateAll sets 0x1 and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it to any parent that asks.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class LayoutSlContentRvBindingImpl extends LayoutSlContentRvBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three keys map to slots 1 to 3, matching the three views passed after root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297636, 1);
        sViewsWithIds.put(2131296569, 2);
        sViewsWithIds.put(2131297437, 3);
    }

    public LayoutSlContentRvBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recyclerView, TextView textView) {
        super(bindingComponent, root, imageView, recyclerView, textView);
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
        // The layout declares no variables, so any id returns true with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this binding never reports a change to its parent through
        // this path.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the whole pass, with no view updates.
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
