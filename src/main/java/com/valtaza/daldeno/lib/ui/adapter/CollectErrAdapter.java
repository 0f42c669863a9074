/*
 * The adapter's one item provider, registered under view type 1, inflates item_sl_collect_err. Its
 * convert fills only the third-language and Chinese texts from each LanSentence and leaves the
 * row's other views as the layout defines them.
 */
package com.valtaza.daldeno.lib.ui.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.daldeno.lib.R;
import com.valtaza.daldeno.lib.module.bean.LanSentence;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Rows of the error book and the collection: the sentence, its Chinese and a tone icon.
 */
public class CollectErrAdapter extends StkProviderMultiAdapter<LanSentence> {

    /**
     * The provider is registered in the constructor, so it exists before any data is set.
     */
    public CollectErrAdapter() {
        addItemProvider(new BaseItemProvider<LanSentence>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_sl_collect_err;
            }

            @Override
            public void convert(BaseViewHolder holder, LanSentence item) {
                holder.setText(R.id.item_tv_third_lang, item.third_lang);
                holder.setText(R.id.item_tv_chinese, item.chinese);
            }
        });
    }
}
