/*
 * Holds the translator fragment's three views that have ids: the input field, the language list
 * and the result text, fixed once at construction.
 */
package com.valtaza.translator.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the translator module's fragment: the input, the target-language list and the result.
 */
public abstract class FragmentTrlTranslateBinding extends ViewDataBinding {

    public final EditText etContent;

    public final RecyclerView rvLan;

    public final TextView tvResult;

    public FragmentTrlTranslateBinding(DataBindingComponent bindingComponent, View root, EditText etContent,
                                       RecyclerView rvLan, TextView tvResult) {
        // Zero observable local fields, so the Impl's onFieldChange never has a field to react to.
        super((Object) bindingComponent, root, 0);
        this.etContent = etContent;
        this.rvLan = rvLan;
        this.tvResult = tvResult;
    }
}
