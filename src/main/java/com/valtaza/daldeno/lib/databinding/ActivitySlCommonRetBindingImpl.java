/*
 * Holds the views of a layout that has no includes and no variables, so its only state is one
 * dirty bit. invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports whether that
 * bit is set, and executeBindings just clears it without touching any view. Views are reached
 * through the fields given to the parent constructor.
 */
package com.valtaza.daldeno.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.StkTextView;

public class ActivitySlCommonRetBindingImpl extends ActivitySlCommonRetBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve keys map to slots 1 to 12, matching the twelve views the constructor takes after
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297593, 1);
        sViewsWithIds.put(2131297592, 2);
        sViewsWithIds.put(2131296375, 3);
        sViewsWithIds.put(2131297634, 4);
        sViewsWithIds.put(2131297680, 5);
        sViewsWithIds.put(2131297683, 6);
        sViewsWithIds.put(2131297638, 7);
        sViewsWithIds.put(2131297607, 8);
        sViewsWithIds.put(2131297618, 9);
        sViewsWithIds.put(2131297591, 10);
        sViewsWithIds.put(2131297629, 11);
        sViewsWithIds.put(2131297424, 12);
    }

    public ActivitySlCommonRetBindingImpl(DataBindingComponent bindingComponent, View root,
            CircleBarView circleBarView, RelativeLayout relativeLayout, StkTextView stkTextView1, TextView textView1,
            TextView textView2, TextView textView3, StkTextView stkTextView2, StkTextView stkTextView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(bindingComponent, root, circleBarView, relativeLayout, stkTextView1, textView1, textView2, textView3,
                stkTextView2, stkTextView3, textView4, textView5, textView6, textView7);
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
        // Any variable id returns true and nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no child bindings or observed fields, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the whole pass: no expressions are evaluated, and hasPendingBindings
        // stays false until invalidateAll runs again.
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
