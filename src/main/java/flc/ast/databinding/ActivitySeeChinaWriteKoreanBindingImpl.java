/*
 * Binds the see-Chinese-write screen. It forwards an input field, three frames, three images, two
 * rows, eight text views and the root layout to the parent binding, eighteen views in all, and
 * binds no variables. A static table holds eighteen numeric keys with indexes 1 to 18. A dirty
 * flag records a pending rebind: invalidateAll sets it and requests the rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivitySeeChinaWriteKoreanBindingImpl extends ActivitySeeChinaWriteKoreanBinding  {

    /**
     * Built once in the static block below and shared across instances; indexes run from 1 to 18
     * with no gaps or repeats.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131296562, 1);
        sViewIds.put(2131297653, 2);
        sViewIds.put(2131296563, 3);
        sViewIds.put(2131297648, 4);
        sViewIds.put(2131296399, 5);
        sViewIds.put(2131297654, 6);
        sViewIds.put(2131296458, 7);
        sViewIds.put(2131296564, 8);
        sViewIds.put(2131297283, 9);
        sViewIds.put(2131297651, 10);
        sViewIds.put(2131297652, 11);
        sViewIds.put(2131297647, 12);
        sViewIds.put(2131297649, 13);
        sViewIds.put(2131296484, 14);
        sViewIds.put(2131297650, 15);
        sViewIds.put(2131297282, 16);
        sViewIds.put(2131296483, 17);
        sViewIds.put(2131296482, 18);
    }

    /**
     * Parameter order must match the parent constructor exactly, because several parameters share
     * a type, e.g. the three FrameLayout arguments, and a swap would compile but bind the wrong
     * view.
     */
    public ActivitySeeChinaWriteKoreanBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, EditText etSeeChinaWriteKoreanInput,
            FrameLayout tvSeeChinaWriteKoreanSkipNext, FrameLayout tvSeeChinaWriteKoreanPre,
            FrameLayout tvSeeChinaWriteKoreanNext, ImageView ivSeeChinaWriteKoreanBack1,
            ImageView ivSeeChinaWriteKoreanCollect, ImageView tvSeeChinaWriteKoreanCommit,
            LinearLayout llSeeChinaWriteKoreanPreNext, LinearLayout llSeeChinaWriteKoreanAnswer,
            TextView tvSeeChinaWriteKoreanChinese, TextView tvSeeChinaWriteKoreanProgress,
            TextView tvSeeChinaWriteKoreanEnglish, TextView tvSeeChinaWriteKoreanNextText,
            TextView ivSeeChinaWriteKoreanPlaying, TextView tvSeeChinaWriteKoreanThirdProu,
            TextView tvSeeChinaWriteKoreanTitle, TextView tvSeeChinaWriteKoreanQuestion) {
        super(bindingComponent, root, event1Container, etSeeChinaWriteKoreanInput, tvSeeChinaWriteKoreanSkipNext,
                tvSeeChinaWriteKoreanPre, tvSeeChinaWriteKoreanNext, ivSeeChinaWriteKoreanBack1,
                ivSeeChinaWriteKoreanCollect, tvSeeChinaWriteKoreanCommit, llSeeChinaWriteKoreanPreNext,
                llSeeChinaWriteKoreanAnswer, tvSeeChinaWriteKoreanChinese, tvSeeChinaWriteKoreanProgress,
                tvSeeChinaWriteKoreanEnglish, tvSeeChinaWriteKoreanNextText, ivSeeChinaWriteKoreanPlaying,
                tvSeeChinaWriteKoreanThirdProu, tvSeeChinaWriteKoreanTitle, tvSeeChinaWriteKoreanQuestion);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock because a long write is not guaranteed atomic;
                // requestRebind follows after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, false otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and reported as set, but nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
