/*
 * Binding for a layout with no variables or observed fields, whose only state is a dirty flag.
 * sViewsWithIds records view ids against binding indexes. invalidateAll sets the flag and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class FragmentTranslateBindingImpl extends FragmentTranslateBinding {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view ids, indexes 1 through 9, filled once when the class loads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297686, 1);
        sViewsWithIds.put(2131296575, 2);
        sViewsWithIds.put(2131297685, 3);
        sViewsWithIds.put(2131296399, 4);
        sViewsWithIds.put(2131296459, 5);
        sViewsWithIds.put(2131296576, 6);
        sViewsWithIds.put(2131297684, 7);
        sViewsWithIds.put(2131296577, 8);
        sViewsWithIds.put(2131296400, 9);
    }

    /**
     * Pending-change bits; only 0x1 is ever written and zero means nothing is pending. Every read
     * and write here happens under the instance lock.
     */
    public long mDirtyFlags;

    public FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, RelativeLayout event5Container, EditText etTranslateInput,
            ImageView ivTranslateSwap, ImageView ivTranslate, ImageView ivTranslateCopy, TextView tvTranslateResult,
            StkTextView tvTranslateTarget, StkTextView tvTranslateSource) {
        super(bindingComponent, root, event1Container, event5Container, etTranslateInput, ivTranslateSwap, ivTranslate,
                ivTranslateCopy, tvTranslateResult, tvTranslateTarget, tvTranslateSource);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // and the rebind is requested only after that.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; the call returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
