package com.valtaza.daldeno.lib.ui.adapter;

import com.valtaza.daldeno.lib.module.bean.LanChapter;

import R.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Chapter list of SelChapterFragment; the row of selChapter is drawn selected.
 */
public class SelChapterAdapter extends StkProviderMultiAdapter<LanChapter> {

    public LanChapter selChapter;

    public SelChapterAdapter() {
        // The same ItemProvider class as the option adapter, with kind 2 for chapter rows.
        addItemProvider(new ItemProvider(this, 2));
    }
}
