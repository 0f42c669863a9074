/*
 * Concrete binding for the chapter selection screen. It forwards four views to
 * ActivitySelectChapterBinding and binds no variables. A dirty flag is its only instance state:
 * invalidateAll sets it, hasPendingBindings checks it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectChapterBindingImpl extends ActivitySelectChapterBinding {

    /**
     * Four numeric keys paired with indexes 1 to 4, the same count as the views the parent holds.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131296566, 1);
        sViewIds.put(2131296567, 2);
        sViewIds.put(2131296399, 3);
        sViewIds.put(2131297439, 4);
    }

    /**
     * Arguments go to the parent in the same order, where they become its final fields.
     */
    public ActivitySelectChapterBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rootLayout, ImageView backImage, ImageView headerImage, RecyclerView chapterList) {
        super(bindingComponent, root, rootLayout, backImage, headerImage, chapterList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock so the long is written whole and is visible to the other
            // synchronized readers.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports true for any id while storing nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views receive values, so the pass only resets the flag, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
