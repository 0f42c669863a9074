/*
 * Declares the single TextView field of layout_sl_no_data, assigned once in the constructor.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSlNoDataBinding extends ViewDataBinding {

    public final TextView textView;

    public LayoutSlNoDataBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        // Zero observed fields are registered, and the cast selects the Object-component
        // constructor.
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }
}
