/*
 * Lists LanCode values as one-line rows, naming each language in Chinese and colouring the row
 * equal to selLanCode differently from the rest.
 */
package com.valtaza.translator.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

import stark.common.other.LanCode;

/**
 * The languages to translate into, each named in Chinese; selLanCode's row is highlighted.
 */
public class GeneralLanAdapter extends BaseQuickAdapter<LanCode, BaseViewHolder> {

    /**
     * Read only in convert, so changing it repaints a row only when that row is next rebound.
     */
    public LanCode selLanCode;

    public GeneralLanAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, LanCode item) {
        // The lowercased enum name serves as a language code: TH becomes "th", and that language's
        // display name is then given in Chinese.
        holder.setText(android.R.id.text1, new Locale(item.name().toLowerCase(Locale.ROOT)).getDisplayLanguage(Locale.CHINESE));
        holder.setTextColor(android.R.id.text1, Color.parseColor(item == selLanCode ? "#5758FE" : "#333333"));
    }
}
