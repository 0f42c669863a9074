package com.valtaza.common.res;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layoutres.BrIdMap;
import app.res.LayoutIdMap;

/**
 * Mapper of the shared resource module: it knows the tag of its one layout (LayoutIdMap); none of
 * its binding classes is part of this app, so it binds nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Always returns null, so MergedDataBinderMapper moves on to the other mappers for every
        // layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0, meaning no layout.
        Integer id = tag == null ? null : (Integer) LayoutIdMap.layoutIds.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Only id 0 is known here. Any other id gives null.
        return BrIdMap.brIdNames.get(brId);
    }
}
