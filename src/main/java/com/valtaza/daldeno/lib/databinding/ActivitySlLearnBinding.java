/*
 * Holds final references to the learn screen's views. Options sit in the rvOption list, and the
 * answer panel is the nested layoutDetail binding, the same class the exercise screen uses. Six
 * TextViews carry chapter, title, collect, progress, grasp and question, so mixing constructor
 * arguments among them compiles silently.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Learn screen: question, options and the included detail panel.
 */
public abstract class ActivitySlLearnBinding extends ViewDataBinding {

    /**
     * Nested binding rather than a View; reach its text and play views through its own fields.
     */
    public final LayoutSlBottomDetailBinding layoutDetail;
    public final ImageView ivBack;
    public final RelativeLayout container;
    public final StkRecycleView rvOption;
    public final TextView tvChapter;
    public final TextView tvTitle;
    public final TextView tvCollect;
    public final TextView tvProgress;
    public final TextView tvGrasp;
    public final TextView tvQuestion;

    public ActivitySlLearnBinding(DataBindingComponent bindingComponent, View root,
            LayoutSlBottomDetailBinding layoutDetail, ImageView ivBack, RelativeLayout container,
            StkRecycleView rvOption, TextView tvChapter, TextView tvTitle, TextView tvCollect, TextView tvProgress,
            TextView tvGrasp, TextView tvQuestion) {
        // A zero local field count means no binding variables are tracked; the screen fills these
        // views from code.
        super((Object) bindingComponent, root, 0);
        this.layoutDetail = layoutDetail;
        this.ivBack = ivBack;
        this.container = container;
        this.rvOption = rvOption;
        this.tvChapter = tvChapter;
        this.tvTitle = tvTitle;
        this.tvCollect = tvCollect;
        this.tvProgress = tvProgress;
        this.tvGrasp = tvGrasp;
        this.tvQuestion = tvQuestion;
    }
}
