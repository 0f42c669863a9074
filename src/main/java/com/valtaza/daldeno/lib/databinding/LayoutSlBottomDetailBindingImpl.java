/*
 * Binding for the layout_sl_bottom_detail panel, which the layouts of
 * ActivitySlCommonExerciseBindingImpl and ActivitySlLearnBindingImpl include. It has no variables
 * and one dirty bit: invalidateAll sets 0x1, hasPendingBindings reports it, and executeBindings
 * clears it. When a parent binding calls invalidateAll or executeBindingsOn on this panel, those
 * calls land in these methods.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class LayoutSlBottomDetailBindingImpl extends LayoutSlBottomDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight keys map to slots 1 to 8, one for each view the constructor takes after root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296569, 1);
        sViewsWithIds.put(2131297617, 2);
        sViewsWithIds.put(2131297679, 3);
        sViewsWithIds.put(2131297594, 4);
        sViewsWithIds.put(2131297606, 5);
        sViewsWithIds.put(2131297279, 6);
        sViewsWithIds.put(2131297635, 7);
        sViewsWithIds.put(2131297631, 8);
    }

    public LayoutSlBottomDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkLinearLayout linearLayout, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, imageView, linearLayout, textView1, textView2, textView3, textView4,
                textView5, textView6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requesting a rebind here makes the panel refresh even when it is invalidated on its own,
        // outside its parent.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A parent binding reads this result in its own hasPendingBindings, so a set bit
                // here keeps the parent reporting pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The panel observes no fields, so it never marks itself dirty through this path.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written; clearing the bit is all a parent's executeBindingsOn produces here.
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
