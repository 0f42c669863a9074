/*
 * Binds the listen-and-select screen. It passes a root layout, three frames, three images, two
 * rows, a list and seven text views to the parent binding unchanged. No variable is bound and no
 * field is observed. The only state is a dirty flag that invalidateAll sets to 1,
 * hasPendingBindings checks and executeBindings clears back to 0.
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

public class ActivityListenAndSelectBindingImpl extends ActivityListenAndSelectBinding {

    /**
     * Seventeen keys paired with indexes 1 to 17 in the order of the puts; being static, the table
     * is built once and shared by every instance.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131296549, 1);
        sViewIds.put(2131297627, 2);
        sViewIds.put(2131296550, 3);
        sViewIds.put(2131297622, 4);
        sViewIds.put(2131296399, 5);
        sViewIds.put(2131296551, 6);
        sViewIds.put(2131297436, 7);
        sViewIds.put(2131297277, 8);
        sViewIds.put(2131297625, 9);
        sViewIds.put(2131297626, 10);
        sViewIds.put(2131297621, 11);
        sViewIds.put(2131297623, 12);
        sViewIds.put(2131296478, 13);
        sViewIds.put(2131297624, 14);
        sViewIds.put(2131297276, 15);
        sViewIds.put(2131296477, 16);
        sViewIds.put(2131296476, 17);
    }

    public ActivityListenAndSelectBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rootLayout, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout firstRow,
            LinearLayout secondRow, RecyclerView list, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        super(bindingComponent, root, rootLayout, firstFrame, secondFrame, thirdFrame, firstImage, secondImage,
                thirdImage, firstRow, secondRow, list, firstText, secondText, thirdText, fourthText, fifthText,
                sixthText, seventhText);
    }

    @Override
    public final void invalidateAll() {
        // Marks the binding stale under the instance lock, then asks the framework to schedule
        // executeBindings; requestRebind sits outside the lock so the monitor is not held while
        // scheduling.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, and only executeBindings resets it.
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
        // Returning false means no field change ever triggers a rebind, because this binding
        // observes no fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is copied into views here, so clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
