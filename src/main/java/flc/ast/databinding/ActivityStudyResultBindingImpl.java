/*
 * Binds the study result screen. It forwards twelve views to the parent binding: the root layout,
 * a circular progress view, three clickable text views and seven plain text views. It binds no
 * variables. A static table maps twelve numeric keys to indexes 1 to 12. A dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.StkTextView;

public class ActivityStudyResultBindingImpl extends ActivityStudyResultBinding {

    /**
     * Twelve keys with indexes 1 to 12; three of the keys, 2131297665, 2131297667 and 2131297671,
     * are the same values StudyResultActivity compares click ids against.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131296399, 1);
        sViewIds.put(2131297668, 2);
        sViewIds.put(2131297797, 3);
        sViewIds.put(2131296410, 4);
        sViewIds.put(2131297670, 5);
        sViewIds.put(2131297672, 6);
        sViewIds.put(2131297673, 7);
        sViewIds.put(2131297669, 8);
        sViewIds.put(2131297666, 9);
        sViewIds.put(2131297665, 10);
        sViewIds.put(2131297667, 11);
        sViewIds.put(2131297671, 12);
    }

    /**
     * The three StkTextView parameters are the views StudyResultActivity registers click listeners
     * on; the argument order must match the parent's.
     */
    public ActivityStudyResultBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            CircularProgressView progressView, StkTextView tvSelectChapter, TextView tvErrorCount, StkTextView tvNext,
            TextView tvTitle, TextView tvRightCount, TextView tvAccuracy, StkTextView tvReviewErrors, TextView tvTip,
            TextView tvTotal, TextView tvChapterName) {
        super(bindingComponent, root, rootLayout, progressView, tvSelectChapter, tvErrorCount, tvNext, tvTitle,
                tvRightCount, tvAccuracy, tvReviewErrors, tvTip, tvTotal, tvChapterName);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock so the long flag is seen whole by hasPendingBindings and
            // executeBindings.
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
        // Returns true for every id and stores nothing, so no variable ever reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
