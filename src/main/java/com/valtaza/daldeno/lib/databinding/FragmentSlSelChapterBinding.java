/*
 * Declares a RelativeLayout field and a StkRecycleView field for callers to read, both assigned
 * once in the constructor; subclasses supply the binding steps.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentSlSelChapterBinding extends ViewDataBinding {

    public final RelativeLayout layout;
    public final StkRecycleView recyclerView;

    public FragmentSlSelChapterBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            StkRecycleView recyclerView) {
        // Zero local field slots are registered, so no observable field can trigger onFieldChange.
        // The cast selects the Object-component constructor.
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
        this.recyclerView = recyclerView;
    }
}
