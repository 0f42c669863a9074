/*
 * Declares the EditText, TextView and StkTextView fields of layout_sl_input_third_lan for callers
 * to read, each assigned once in the constructor.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class LayoutSlInputThirdLanBinding extends ViewDataBinding {

    public final EditText editText;
    public final TextView textView;
    public final StkTextView stkTextView;

    public LayoutSlInputThirdLanBinding(DataBindingComponent bindingComponent, View root, EditText editText,
            TextView textView, StkTextView stkTextView) {
        // No local field slots are registered, so no observable field feeds onFieldChange. The
        // cast selects the Object-component constructor.
        super((Object) bindingComponent, root, 0);
        this.editText = editText;
        this.textView = textView;
        this.stkTextView = stkTextView;
    }
}
