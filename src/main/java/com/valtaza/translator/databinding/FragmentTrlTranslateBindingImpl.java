/*
 * Concrete binding for the translator fragment. Its dirty flag is raised by invalidateAll and
 * lowered by executeBindings, and both reads and writes of it here happen under the instance lock.
 */
package com.valtaza.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the translator module's fragment.
 * No variables or observed fields, so executing only clears the dirty flag.
 */
public class FragmentTrlTranslateBindingImpl extends FragmentTrlTranslateBinding {

    // view ids mapped to their binding indexes, in constructor order
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public so that DataBinderMapperImpl can set it right after construction; a nonzero value
     * means a bind is pending.
     */
    public long mDirtyFlags;

    static {
        // Slot 0 is kept for the root view, so these ids start at 1.
        sViewsWithIds.put(com.valtaza.daldeno.lib.R.id.et_content, 1);
        sViewsWithIds.put(com.valtaza.daldeno.lib.R.id.rv_lan, 2);
        sViewsWithIds.put(com.valtaza.daldeno.lib.R.id.tv_result, 3);
    }

    public FragmentTrlTranslateBindingImpl(DataBindingComponent bindingComponent, View root, EditText etContent,
            RecyclerView rvLan, TextView tvResult) {
        super(bindingComponent, root, etContent, rvLan, tvResult);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it is what hasPendingBindings reports.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate: the views keep whatever content other code gave
        // them, and only the pending state is reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
