/*
 * Holds final references to the answer panel's views. It is included in two screens, as
 * layoutDetail in the learn binding and detailLayout in the exercise binding, so a change to its
 * fields or constructor affects both.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Included answer panel: the sentence in full and the previous / next pair.
 */
public abstract class LayoutSlBottomDetailBinding extends ViewDataBinding {

    public final ImageView ivPlay;
    public final StkLinearLayout layoutPreNext;
    public final TextView tvChinese;
    public final TextView tvEnglish;
    public final TextView tvThirdLang;
    public final TextView tvNext;
    public final TextView tvPre;
    public final TextView tvPronounce;

    public LayoutSlBottomDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivPlay,
            StkLinearLayout layoutPreNext, TextView tvChinese, TextView tvEnglish, TextView tvThirdLang,
            TextView tvNext, TextView tvPre, TextView tvPronounce) {
        // With a field count of 0 nothing is observed; the eight references are fixed at
        // construction, in argument order.
        super((Object) bindingComponent, root, 0);
        this.ivPlay = ivPlay;
        this.layoutPreNext = layoutPreNext;
        this.tvChinese = tvChinese;
        this.tvEnglish = tvEnglish;
        this.tvThirdLang = tvThirdLang;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvPronounce = tvPronounce;
    }
}
