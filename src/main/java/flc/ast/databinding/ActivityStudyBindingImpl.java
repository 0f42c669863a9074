/*
 * Binds the study screen. It forwards nineteen views to the parent binding: the root layout, three
 * frames, three images, two rows, an option list and nine text views. It binds no variables and
 * observes no fields. A static table maps nineteen numeric keys to indexes 1 to 19. A dirty flag
 * follows the usual cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityStudyBindingImpl extends ActivityStudyBinding {

    /**
     * Static, so filled once per class load; each of the nineteen entries gets a distinct index
     * from 1 to 19.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131296570, 1);
        sViewIds.put(2131297660, 2);
        sViewIds.put(2131297662, 3);
        sViewIds.put(2131296571, 4);
        sViewIds.put(2131297675, 5);
        sViewIds.put(2131296572, 6);
        sViewIds.put(2131296399, 7);
        sViewIds.put(2131297676, 8);
        sViewIds.put(2131297441, 9);
        sViewIds.put(2131297286, 10);
        sViewIds.put(2131297664, 11);
        sViewIds.put(2131297674, 12);
        sViewIds.put(2131297658, 13);
        sViewIds.put(2131297661, 14);
        sViewIds.put(2131296488, 15);
        sViewIds.put(2131297663, 16);
        sViewIds.put(2131297285, 17);
        sViewIds.put(2131296487, 18);
        sViewIds.put(2131296486, 19);
    }

    /**
     * Arguments must stay in the parent's order; with three FrameLayouts, three ImageViews and
     * nine TextViews, a swap would compile and silently bind the wrong view.
     */
    public ActivityStudyBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            FrameLayout tvStudySkipNext, FrameLayout tvStudyPre, FrameLayout tvStudyNext, ImageView ivStudyBack,
            ImageView ivStudyCollect, ImageView ivStudyGrasp, LinearLayout llStudyPreNext, LinearLayout llStudyAnswer,
            RecyclerView rvStudyOption, TextView tvStudyChinese, TextView tvStudyProgress, TextView tvStudyEnglish,
            TextView tvStudyChapterNum, TextView tvStudyNextText, TextView ivStudyPlaying, TextView tvStudyThirdProu,
            TextView tvStudyChapterName, TextView tvStudyQuestion) {
        super(bindingComponent, root, event1Container, tvStudySkipNext, tvStudyPre, tvStudyNext, ivStudyBack,
                ivStudyCollect, ivStudyGrasp, llStudyPreNext, llStudyAnswer, rvStudyOption, tvStudyChinese,
                tvStudyProgress, tvStudyEnglish, tvStudyChapterNum, tvStudyNextText, ivStudyPlaying, tvStudyThirdProu,
                tvStudyChapterName, tvStudyQuestion);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the lock shared with hasPendingBindings and executeBindings;
            // requestRebind runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran since the last executeBindings.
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
        // Always false because no observable fields are tracked, so no field change leads to a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, since there are no variables to copy into views.
            mDirtyFlags = 0;
        }
    }
}
