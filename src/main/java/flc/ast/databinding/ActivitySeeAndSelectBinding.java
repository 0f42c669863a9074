/*
 * Holds the seventeen views of the see-and-select quiz screen as public final fields, each
 * assigned once in the constructor. Compared with the listen screen's binding, it has tvQuestion
 * and no play view, and its llAnswer and llPreviousNext parameters come in the opposite order.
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
 * See-and-select quiz screen.
 */
public abstract class ActivitySeeAndSelectBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final FrameLayout ivNext;
    public final FrameLayout ivPrevious;
    public final FrameLayout llNext;
    public final ImageView ivBack;
    public final ImageView ivCollect;
    /**
     * Both LinearLayouts share a type, so if their arguments were exchanged, the code would still
     * compile with each field pointing at the other view.
     */
    public final LinearLayout llAnswer;
    public final LinearLayout llPreviousNext;
    /**
     * No items appear until a layout manager and an adapter are set on this RecyclerView.
     */
    public final RecyclerView rvOption;
    public final TextView tvChinese;
    public final TextView tvProgress;
    public final TextView tvEnglish;
    public final TextView tvNext;
    public final TextView tvThirdLang;
    public final TextView tvThirdProu;
    public final TextView tvTitle;
    public final TextView tvQuestion;

    /**
     * Eight TextView parameters run in a row, from tvChinese to tvQuestion. Any two of them can be
     * swapped without a compile error, so argument order alone decides which text view each field
     * holds.
     */
    public ActivitySeeAndSelectBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container,
            FrameLayout ivNext, FrameLayout ivPrevious, FrameLayout llNext, ImageView ivBack, ImageView ivCollect,
            LinearLayout llAnswer, LinearLayout llPreviousNext, RecyclerView rvOption, TextView tvChinese,
            TextView tvProgress, TextView tvEnglish, TextView tvNext, TextView tvThirdLang, TextView tvThirdProu,
            TextView tvTitle, TextView tvQuestion) {
        // The Object cast picks the base constructor overload, and 0 local fields are observed.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.llNext = llNext;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.llAnswer = llAnswer;
        this.llPreviousNext = llPreviousNext;
        this.rvOption = rvOption;
        this.tvChinese = tvChinese;
        this.tvProgress = tvProgress;
        this.tvEnglish = tvEnglish;
        this.tvNext = tvNext;
        this.tvThirdLang = tvThirdLang;
        this.tvThirdProu = tvThirdProu;
        this.tvTitle = tvTitle;
        this.tvQuestion = tvQuestion;
    }
}
