/*
 * Holds eight views of a layout with no includes and no variables, tracked by a single dirty bit.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears that bit.
 * hasPendingBindings reads the bit under the same lock that both of them use.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivitySlLanDetailBindingImpl extends ActivitySlLanDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight keys map to slots 1 to 8, one for each view the constructor takes after root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296534, 1);
        sViewsWithIds.put(2131297595, 2);
        sViewsWithIds.put(2131296569, 3);
        sViewsWithIds.put(2131297617, 4);
        sViewsWithIds.put(2131297678, 5);
        sViewsWithIds.put(2131297594, 6);
        sViewsWithIds.put(2131297606, 7);
        sViewsWithIds.put(2131297424, 8);
    }

    public ActivitySlLanDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, RelativeLayout relativeLayout, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, imageView1, imageView2, relativeLayout, textView1, textView2, textView3,
                textView4, textView5);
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
        // The lock is the same one invalidateAll and executeBindings hold, so the read sees their
        // latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Nothing is observed, so any field change returns false and marks nothing dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written here; the pass only resets the bit that invalidateAll set.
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
