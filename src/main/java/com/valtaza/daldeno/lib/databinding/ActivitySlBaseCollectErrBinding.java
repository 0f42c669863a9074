/*
 * Holds final references to the error book / collection layout's views so the screen reads them
 * directly. The included empty state arrives as its own LayoutSlNoDataBinding and is reached
 * through that binding's fields.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Error book / collection screen; layoutNoData is the included empty state.
 */
public abstract class ActivitySlBaseCollectErrBinding extends ViewDataBinding {

    /**
     * A nested binding, not a View; its root and children come from LayoutSlNoDataBinding.
     */
    public final LayoutSlNoDataBinding layoutNoData;
    public final ImageView slIvBack;
    public final ImageView slIvClear;
    public final StkLinearLayout slLlList;
    public final StkRecycleView slRvList;
    public final TextView slTvProgress;
    public final TextView slTvListTitle;

    public ActivitySlBaseCollectErrBinding(DataBindingComponent bindingComponent, View root,
            LayoutSlNoDataBinding layoutNoData, ImageView slIvBack, ImageView slIvClear, StkLinearLayout slLlList,
            StkRecycleView slRvList, TextView slTvProgress, TextView slTvListTitle) {
        // A local field count of 0 tells ViewDataBinding that this binding observes no variables,
        // so nothing here updates on its own; views change only when code sets them.
        super((Object) bindingComponent, root, 0);
        this.layoutNoData = layoutNoData;
        this.slIvBack = slIvBack;
        this.slIvClear = slIvClear;
        this.slLlList = slLlList;
        this.slRvList = slRvList;
        this.slTvProgress = slTvProgress;
        this.slTvListTitle = slTvListTitle;
    }
}
