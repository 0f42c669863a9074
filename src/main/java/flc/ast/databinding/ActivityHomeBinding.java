/*
 * Exposes the main screen's container and its two tab labels. HomeActivity adds both fragments to
 * flContainer and marks the active tab through the labels' selected state. ActivityHomeBindingImpl
 * is the concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Main screen: the tab host and the two tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final TextView tvHomeTab;
    public final TextView tvTranslateTab;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout flContainer,
            TextView tvHomeTab, TextView tvTranslateTab) {
        super((Object) bindingComponent, root, 0);
        this.flContainer = flContainer;
        this.tvHomeTab = tvHomeTab;
        this.tvTranslateTab = tvTranslateTab;
    }
}
