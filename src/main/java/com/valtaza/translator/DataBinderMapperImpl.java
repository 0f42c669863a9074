/*
 * Turns the translator module's single layout into its binding. The root view's layout tag is
 * checked, the views are collected into slots, and FragmentTrlTranslateBindingImpl is built from
 * slots 1 to 3. Its first bind is then scheduled. Any other layout id or tag yields null or 0, so
 * that other mappers can answer.
 */
package com.valtaza.translator;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.daldeno.lib.R;
import com.valtaza.translator.databinding.FragmentTrlTranslateBindingImpl;

import app.layoutres.BrIdMap;
import util.LogUtil;

/**
 * Mapper of the translator module: its one layout, fragment_trl_translate.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "layout/fragment_trl_translate_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A foreign layout id returns null instead of throwing, so it is left to the other
        // mappers.
        if (layoutId != R.layout.fragment_trl_translate) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only this exact tag string is accepted. Any other non-null tag throws
        // IllegalArgumentException, with a message LogUtil.buildMessage makes from the received
        // tag.
        if (!TAG.equals(tag)) {
            throw new IllegalArgumentException(LogUtil.buildMessage(tag, "The tag for fragment_trl_translate is invalid. Received: "));
        }
        // Four slots: the root at 0, placed there by its tag's trailing _0, and the three ids of
        // sViewsWithIds at 1 to 3, in the order the constructor takes them.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                FragmentTrlTranslateBindingImpl.sViewsWithIds);
        FragmentTrlTranslateBindingImpl binding = new FragmentTrlTranslateBindingImpl(dataBindingComponent, view,
                (EditText) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        // invalidateAll below overwrites this with 1 before it requests a rebind.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root view before the first rebind is requested.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Only a non-empty array for this layout whose first view has no tag gets past this check,
        // and that case throws.
        if (views == null || views.length == 0 || layoutId != R.layout.fragment_trl_translate || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Example: "layout/fragment_trl_translate_0" gives R.layout.fragment_trl_translate, while
        // null or any other tag gives 0.
        return TAG.equals(tag) ? R.layout.fragment_trl_translate : 0;
    }

    @Override
    public String convertBrIdToString(int brId) {
        return BrIdMap.brIdNames.get(brId);
    }
}
