/*
 * Holds final references to the sentence detail screen's views: back and play icons, a
 * RelativeLayout container and five TextViews. Four of those TextViews are the Chinese, English,
 * third-language and pronunciation texts that LayoutSlBottomDetailBinding also carries.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Sentence detail screen.
 */
public abstract class ActivitySlLanDetailBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final RelativeLayout container;
    public final TextView tvChinese;
    public final TextView tvCollect;
    public final TextView tvEnglish;
    public final TextView tvThirdLang;
    public final TextView tvPronounce;

    public ActivitySlLanDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivPlay, RelativeLayout container, TextView tvChinese, TextView tvCollect, TextView tvEnglish,
            TextView tvThirdLang, TextView tvPronounce) {
        // No variables are observed (field count 0); since the fields are final, each reference is
        // set once here and never reassigned.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.container = container;
        this.tvChinese = tvChinese;
        this.tvCollect = tvCollect;
        this.tvEnglish = tvEnglish;
        this.tvThirdLang = tvThirdLang;
        this.tvPronounce = tvPronounce;
    }
}
