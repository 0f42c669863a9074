/*
 * Shows each MoreItem as one line of text, its title, in the platform's simple_list_item_1 row
 * layout.
 */
package com.valtaza.more;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.entity.MoreItem;

public class MoreItemAdapter extends BaseQuickAdapter<MoreItem, BaseViewHolder> {

    public MoreItemAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoreItem item) {
        // text1 is the single TextView of that platform row.
        holder.setText(android.R.id.text1, item.title);
    }
}
