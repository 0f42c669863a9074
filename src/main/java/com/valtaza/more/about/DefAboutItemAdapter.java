/*
 * Multi-type adapter for AboutItem rows, with one registered provider: an ItemProvider given this
 * adapter and 0.
 */
package com.valtaza.more.about;

import com.valtaza.more.entity.AboutItem;

import R.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new ItemProvider(this, 0));
    }
}
