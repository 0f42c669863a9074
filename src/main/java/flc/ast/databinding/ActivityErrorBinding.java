/*
 * Holds the views of the error-book and collection screen as public final fields, set once in the
 * constructor from the views it is given. It registers no observed fields, so these views change
 * only when calling code writes to them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Error book / collection screen.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {

    public final RelativeLayout event1Container;
    public final ImageView ivErrorBack;
    /**
     * tvDeleteAll and ivErrorEmpty are both ImageView.
     */
    public final ImageView tvDeleteAll;
    public final ImageView ivErrorEmpty;
    /**
     * rvError draws nothing until its user sets a layout manager and an adapter on it.
     */
    public final RecyclerView rvError;
    public final TextView tvErrorTitle;
    public final TextView tvErrorCount;

    public ActivityErrorBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            ImageView ivErrorBack, ImageView tvDeleteAll, ImageView ivErrorEmpty, RecyclerView rvError,
            TextView tvErrorTitle, TextView tvErrorCount) {
        // The Object cast picks the matching base constructor, and 0 means no fields are observed.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivErrorBack = ivErrorBack;
        this.tvDeleteAll = tvDeleteAll;
        this.ivErrorEmpty = ivErrorEmpty;
        this.rvError = rvError;
        this.tvErrorTitle = tvErrorTitle;
        this.tvErrorCount = tvErrorCount;
    }
}
