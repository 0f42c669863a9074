/*
 * Binding for a layout with no includes and no variables, tracked by one dirty bit. invalidateAll
 * sets bit 0x1 and requests a rebind, hasPendingBindings reads the bit, and executeBindings clears
 * it without writing to any view. The two public views come from the parent type.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class ActivitySlSelChapterBindingImpl extends ActivitySlSelChapterBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three keys map to slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296534, 1);
        sViewsWithIds.put(2131297596, 2);
        sViewsWithIds.put(2131296494, 3);
    }

    public ActivitySlSelChapterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkTextView textView) {
        super(bindingComponent, root, imageView, textView);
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
        // Returns true for any id and keeps nothing, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields in the parent constructor, no change is handled here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the bit is the only work, so after this call hasPendingBindings returns false
        // until invalidateAll runs again.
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
