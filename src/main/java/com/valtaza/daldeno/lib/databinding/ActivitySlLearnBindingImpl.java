/*
 * Binds a screen whose container at index 1 holds one included layout_sl_bottom_detail binding,
 * plus nine keyed views. Bit 0x1 records a whole-binding change from that child and bit 0x2
 * records invalidateAll. executeBindings resets both bits and runs the child's pending bindings.
 * hasPendingBindings and setLifecycleOwner reach the child too, so the screen and its included
 * panel are refreshed and observed as one.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySlLearnBindingImpl extends ActivitySlLearnBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover 0 to 11: the include sits at slot 2 inside container 1, and the nine
        // keyed views use 3 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"layout_sl_bottom_detail"},
            new int[] {2},
            new int[] {com.valtaza.daldeno.lib.R.layout.layout_sl_bottom_detail});
        // Keys map to slots 3 to 11 in a row, starting right after the include's slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296534, 3);
        sViewsWithIds.put(2131297598, 4);
        sViewsWithIds.put(2131297593, 5);
        sViewsWithIds.put(2131297595, 6);
        sViewsWithIds.put(2131297592, 7);
        sViewsWithIds.put(2131297612, 8);
        sViewsWithIds.put(2131297677, 9);
        sViewsWithIds.put(2131297437, 10);
        sViewsWithIds.put(2131297424, 11);
    }

    public ActivitySlLearnBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutSlBottomDetailBinding layoutBottomDetail, ImageView imageView, RelativeLayout relativeLayout,
            StkRecycleView recyclerView, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, layoutBottomDetail, imageView, relativeLayout, recyclerView, textView1,
                textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The assignment drops a pending 0x1 bit; executeBindings does not test bits before
            // clearing, so that bit is not needed.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated along with this binding, so its views are rebound in the same
        // pass.
        layoutDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included panel keeps this binding reporting true even when its own
        // bits are zero.
        if (layoutDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child is given the same owner, so any observers it has follow the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included panel. Other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomDetail((LayoutSlBottomDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomDetail(LayoutSlBottomDetailBinding layoutBottomDetail, int fieldId) {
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
        // Bits are reset before the child runs, so a change the child reports meanwhile sets 0x1
        // again and is handled on a later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDetail);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutBottomDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
