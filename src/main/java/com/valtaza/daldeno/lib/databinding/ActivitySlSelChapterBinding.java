/*
 * Declares two view fields, an ImageView and a StkTextView, that callers read after inflation;
 * both are set once in the constructor and never reassigned.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivitySlSelChapterBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final StkTextView textView;

    public ActivitySlSelChapterBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkTextView textView) {
        // Passing 0 local field slots to ViewDataBinding means this binding observes no fields.
        // The cast selects the constructor that takes an Object component.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
}
