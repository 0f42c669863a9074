/*
 * Holds the seventeen views of the listen-and-select quiz screen as public final fields, each set
 * once in the constructor in the order of its parameters. No observed fields are registered with
 * the base class, so the views show only what calling code sets on them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Listen-and-select quiz screen.
 */
public abstract class ActivityListenAndSelectBinding extends ViewDataBinding {

    public final RelativeLayout container;
    /**
     * ivNext and ivPrevious are FrameLayout, not ImageView, so image setters need a cast or a
     * child view.
     */
    public final FrameLayout ivNext;
    public final FrameLayout ivPrevious;
    public final FrameLayout llNext;
    public final ImageView ivBack;
    public final ImageView ivCollect;
    public final ImageView ivPlay;
    public final LinearLayout llPreviousNext;
    public final LinearLayout llAnswer;
    /**
     * rvOption shows nothing until its user gives it a layout manager and an adapter.
     */
    public final RecyclerView rvOption;
    public final TextView tvChinese;
    public final TextView tvProgress;
    public final TextView tvEnglish;
    public final TextView tvNext;
    public final TextView tvThirdLang;
    public final TextView tvThirdProu;
    public final TextView tvTitle;

    /**
     * Seven TextView parameters run in a row from tvChinese to tvTitle. Because they share one
     * type, swapping two of them still compiles and binds the wrong text view, so the order at the
     * call site must match this list.
     */
    public ActivityListenAndSelectBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout container, FrameLayout ivNext, FrameLayout ivPrevious, FrameLayout llNext,
            ImageView ivBack, ImageView ivCollect, ImageView ivPlay, LinearLayout llPreviousNext,
            LinearLayout llAnswer, RecyclerView rvOption, TextView tvChinese, TextView tvProgress,
            TextView tvEnglish, TextView tvNext, TextView tvThirdLang, TextView tvThirdProu, TextView tvTitle) {
        // The Object cast selects the base constructor overload, and 0 means no fields are
        // observed.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.llNext = llNext;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivPlay = ivPlay;
        this.llPreviousNext = llPreviousNext;
        this.llAnswer = llAnswer;
        this.rvOption = rvOption;
        this.tvChinese = tvChinese;
        this.tvProgress = tvProgress;
        this.tvEnglish = tvEnglish;
        this.tvNext = tvNext;
        this.tvThirdLang = tvThirdLang;
        this.tvThirdProu = tvThirdProu;
        this.tvTitle = tvTitle;
    }
}
