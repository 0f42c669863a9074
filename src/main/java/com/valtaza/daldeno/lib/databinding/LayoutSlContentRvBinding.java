/*
 * Declares the image, list and text view fields of layout_sl_content_rv for callers to read, each
 * assigned once in the constructor.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class LayoutSlContentRvBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final StkRecycleView recyclerView;
    public final TextView textView;

    public LayoutSlContentRvBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recyclerView, TextView textView) {
        // With 0 local field slots, this binding observes nothing. The cast picks the
        // ViewDataBinding constructor that takes an Object component.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
