/*
 * Keeps one long of dirty bits for a screen whose container at index 1 holds one included
 * layout_sl_no_data binding, and passes each binding step on to that child. invalidateAll marks
 * both this binding and the child dirty and requests a rebind. executeBindings clears the bits and
 * then runs the child's pending work. hasPendingBindings is true while either this binding or the
 * child still has work, and whole-binding changes reported by the child set bit 0x1.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySlBaseCollectErrBindingImpl extends ActivitySlBaseCollectErrBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover indices 0 to 9: the include takes slot 2 inside container 1, and the
        // seven keyed views take slots 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"layout_sl_no_data"},
            new int[] {2},
            new int[] {com.valtaza.daldeno.lib.R.layout.layout_sl_no_data});
        // Each key gets its own slot from 3 to 9, after the include's slot 2, so no two views
        // share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296534, 3);
        sViewsWithIds.put(2131297682, 4);
        sViewsWithIds.put(2131296535, 5);
        sViewsWithIds.put(2131297274, 6);
        sViewsWithIds.put(2131297598, 7);
        sViewsWithIds.put(2131297440, 8);
        sViewsWithIds.put(2131297424, 9);
    }

    public ActivitySlBaseCollectErrBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutSlNoDataBinding layoutNoData, ImageView slIvBack, ImageView slIvClear, StkLinearLayout slLlList,
            StkRecycleView slRvList, TextView slTvProgress, TextView slTvListTitle) {
        super(bindingComponent, root, layoutNoData, slIvBack, slIvClear, slLlList, slRvList, slTvProgress,
                slTvListTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending 0x1 bit; executeBindings clears the
            // whole value without testing bits, so nothing relies on it.
            mDirtyFlags = 0x2L;
        }
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked too, so work pending inside the included layout counts for the
        // whole screen.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included binding, is observed; any other id returns false and
        // leaves the bits unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((LayoutSlNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(LayoutSlNoDataBinding layoutNoData, int fieldId) {
        // 0 stands for "all properties" of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): null
    flag mapping end*/
}
