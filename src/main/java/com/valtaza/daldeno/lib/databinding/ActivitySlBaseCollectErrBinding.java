package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Error book / collection screen: the included empty state a, back b, clear c, list area d,
 * list e, count f and title g.
 */
public abstract class ActivitySlBaseCollectErrBinding extends ViewDataBinding {

    public final LayoutSlNoDataBinding a;
    public final ImageView b;
    public final ImageView c;
    public final StkLinearLayout d;
    public final StkRecycleView e;
    public final TextView f;
    public final TextView g;

    public ActivitySlBaseCollectErrBinding(DataBindingComponent bindingComponent, View root,
            LayoutSlNoDataBinding a, ImageView b, ImageView c, StkLinearLayout d, StkRecycleView e, TextView f,
            TextView g) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
