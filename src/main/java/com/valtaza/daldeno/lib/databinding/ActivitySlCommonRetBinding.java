/*
 * Holds final references to the result screen's views. All three buttons are StkTextView and the
 * score ring is a CircleBarView, while the right, error and total counts and the percent number
 * each have their own TextView. With a zero local field count it binds no variables, so every
 * figure shown must be set from code.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.StkTextView;

/**
 * Result screen: score ring, counts and the three buttons.
 */
public abstract class ActivitySlCommonRetBinding extends ViewDataBinding {

    public final CircleBarView progressView;
    public final RelativeLayout statView;
    public final StkTextView backBtn;
    public final TextView chapterNameText;
    public final TextView titleText;
    public final TextView errCountText;
    public final StkTextView chooseChapterBtn;
    public final StkTextView retryBtn;
    public final TextView percentNumText;
    public final TextView rightCountText;
    public final TextView percentLabel;
    public final TextView totalCountText;

    public ActivitySlCommonRetBinding(DataBindingComponent bindingComponent, View root, CircleBarView progressView,
            RelativeLayout statView, StkTextView backBtn, TextView chapterNameText, TextView titleText,
            TextView errCountText, StkTextView chooseChapterBtn, StkTextView retryBtn, TextView percentNumText,
            TextView rightCountText, TextView percentLabel, TextView totalCountText) {
        // The twelve views bind in constructor order; a swap among the seven TextView arguments
        // still compiles but would show, for example, the error count in the total field.
        super((Object) bindingComponent, root, 0);
        this.progressView = progressView;
        this.statView = statView;
        this.backBtn = backBtn;
        this.chapterNameText = chapterNameText;
        this.titleText = titleText;
        this.errCountText = errCountText;
        this.chooseChapterBtn = chooseChapterBtn;
        this.retryBtn = retryBtn;
        this.percentNumText = percentNumText;
        this.rightCountText = rightCountText;
        this.percentLabel = percentLabel;
        this.totalCountText = totalCountText;
    }
}
