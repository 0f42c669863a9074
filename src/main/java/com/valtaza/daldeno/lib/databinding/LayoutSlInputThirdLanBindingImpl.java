/*
 * Binding for layout_sl_input_third_lan, which is included by the layout of
 * ActivitySlCommonExerciseBindingImpl. One dirty bit covers all its state: invalidateAll sets 0x1
 * and requests a rebind, executeBindings clears it without writing to views, and
 * hasPendingBindings reports it.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class LayoutSlInputThirdLanBindingImpl extends LayoutSlInputThirdLanBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three keys map to slots 1 to 3, one for each view the constructor takes after root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297594, 1);
        sViewsWithIds.put(2131296457, 2);
        sViewsWithIds.put(2131297596, 3);
    }

    public LayoutSlInputThirdLanBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            TextView textView, StkTextView stkTextView) {
        super(bindingComponent, root, editText, textView, stkTextView);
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
        // Every id is accepted with true, but nothing is kept because no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes are always declined, since no fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the bit only; text typed into the EditText is neither read nor written here.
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
