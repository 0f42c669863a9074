/*
 * Concrete binding for the main screen, with no variables and no observed fields. Its only state
 * is a single dirty bit that is read and written under the object's own lock. invalidateAll sets
 * the bit and requests a rebind, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the main screen.
 * No variables or observed fields, so executing only clears the dirty flag.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // view ids mapped to their binding indexes, in constructor order
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value is 0 when clean and 0x1 after invalidateAll, so hasPendingBindings reads true
     * until executeBindings runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(flc.ast.R.id.flContainer, 1);
        sViewsWithIds.put(flc.ast.R.id.tvHomeTab, 2);
        sViewsWithIds.put(flc.ast.R.id.tvTranslateTab, 3);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flContainer,
            TextView tvHomeTab, TextView tvTranslateTab) {
        super(bindingComponent, root, flContainer, tvHomeTab, tvTranslateTab);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Returns true for any variable id, yet nothing is stored, so the caller is told that
        // every variable was accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
