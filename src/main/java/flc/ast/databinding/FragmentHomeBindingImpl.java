/*
 * Home tab binding with no variables or observed fields. A static table ties fourteen view ids to
 * binding indexes, and the constructor hands the views it is given straight to
 * FragmentHomeBinding. One dirty bit records whether a rebind is pending: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it. All three
 * touch the bit while holding this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the home tab.
 * No variables or observed fields, so executing only clears the dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // view ids mapped to their binding indexes, in constructor order
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only the bit 0x1 is ever used, and any nonzero value means a rebind is pending. Every method
     * that reads or writes it holds this object's monitor.
     */
    public long mDirtyFlags;

    static {
        // The indexes run from 1 to 14 with no gaps, one for each view the constructor receives
        // after the root.
        sViewsWithIds.put(flc.ast.R.id.homeContainer, 1);
        sViewsWithIds.put(flc.ast.R.id.progressLearned, 2);
        sViewsWithIds.put(flc.ast.R.id.tvChapter, 3);
        sViewsWithIds.put(flc.ast.R.id.tvTotalCount, 4);
        sViewsWithIds.put(flc.ast.R.id.tvGraspCount, 5);
        sViewsWithIds.put(flc.ast.R.id.tvLearnedCount, 6);
        sViewsWithIds.put(flc.ast.R.id.tvStudy, 7);
        sViewsWithIds.put(flc.ast.R.id.tvSeeChinaWrite, 8);
        sViewsWithIds.put(flc.ast.R.id.tvSeeChinaSelect, 9);
        sViewsWithIds.put(flc.ast.R.id.tvSeeThaiSelect, 10);
        sViewsWithIds.put(flc.ast.R.id.tvListenSelectThai, 11);
        sViewsWithIds.put(flc.ast.R.id.tvListenSelectChinese, 12);
        sViewsWithIds.put(flc.ast.R.id.tvErrorBook, 13);
        sViewsWithIds.put(flc.ast.R.id.tvCollect, 14);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container,
            ProgressBar progressLearned, TextView tvChapter, TextView tvTotalCount, TextView tvGraspCount,
            TextView tvLearnedCount, TextView tvStudy, TextView tvSeeChinaWrite, TextView tvSeeChinaSelect,
            TextView tvSeeThaiSelect, TextView tvListenSelectThai, TextView tvListenSelectChinese,
            TextView tvErrorBook, TextView tvCollect) {
        super(bindingComponent, root, container, progressLearned, tvChapter, tvTotalCount, tvGraspCount,
                tvLearnedCount, tvStudy, tvSeeChinaWrite, tvSeeChinaSelect, tvSeeThaiSelect, tvListenSelectThai,
                tvListenSelectChinese, tvErrorBook, tvCollect);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x1 is the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the synchronized block ends, and executeBindings later
        // takes the same lock to clear the flag.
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
        // Every variable id is reported as handled and nothing is stored, so a caller setting any
        // variable gets true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no field change calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole bind step, and no view is written to.
            mDirtyFlags = 0;
        }
    }
}
