/*
 * Binds the see-and-select screen. It passes a root layout, three frames, two images, two rows, a
 * list and eight text views to the parent binding as given, and binds no variables. Its only
 * instance state is a dirty flag. invalidateAll raises the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings lowers it without touching any view.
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

public class ActivitySeeAndSelectBindingImpl extends ActivitySeeAndSelectBinding  {

    /**
     * Seventeen numeric keys mapped to indexes 1 to 17; it has the same count as the
     * listen-and-select table, but its keys differ except for the one every table shares.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131296560, 1);
        sViewIds.put(2131297645, 2);
        sViewIds.put(2131296561, 3);
        sViewIds.put(2131297640, 4);
        sViewIds.put(2131296399, 5);
        sViewIds.put(2131297646, 6);
        sViewIds.put(2131297438, 7);
        sViewIds.put(2131297281, 8);
        sViewIds.put(2131297643, 9);
        sViewIds.put(2131297644, 10);
        sViewIds.put(2131297639, 11);
        sViewIds.put(2131297641, 12);
        sViewIds.put(2131296481, 13);
        sViewIds.put(2131297642, 14);
        sViewIds.put(2131297280, 15);
        sViewIds.put(2131296480, 16);
        sViewIds.put(2131296479, 17);
    }

    /**
     * Parameters reach the parent in exactly this order; several share a type, so reordering them
     * would still compile but hand the wrong view to a field.
     */
    public ActivitySeeAndSelectBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rootLayout, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
            ImageView firstImage, ImageView secondImage, LinearLayout firstRow, LinearLayout secondRow,
            RecyclerView list, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
            TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
        super(bindingComponent, root, rootLayout, firstFrame, secondFrame, thirdFrame, firstImage, secondImage,
                firstRow, secondRow, list, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                seventhText, eighthText);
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
        // Reads the flag under the lock that invalidateAll and executeBindings also take, so a
        // rebind requested on one thread is seen on another; it stays true until executeBindings
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to copy into views, clearing the flag completes the pass, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
