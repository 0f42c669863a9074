/*
 * Holds the twelve views of the practice result screen as public final fields, each set once in
 * the constructor from the views passed in. Text fields are of two declared types, StkTextView and
 * TextView. No observed fields are registered, so results appear only when calling code writes
 * them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.StkTextView;

/**
 * Practice result screen.
 */
public abstract class ActivityStudyResultBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final CircularProgressView progressView;
    /**
     * tvSelectChapter, tvNext and tvReviewErrors are declared as StkTextView, while every other
     * text field is a plain TextView.
     */
    public final StkTextView tvSelectChapter;
    public final TextView tvErrorCount;
    public final StkTextView tvNext;
    public final TextView tvTitle;
    public final TextView tvRightCount;
    public final TextView tvAccuracy;
    public final StkTextView tvReviewErrors;
    public final TextView tvTip;
    public final TextView tvTotal;
    public final TextView tvChapterName;

    /**
     * Parameter order must match this list exactly. tvTitle, tvRightCount and tvAccuracy share the
     * TextView type, so swapping them at the call site would compile.
     */
    public ActivityStudyResultBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            CircularProgressView progressView, StkTextView tvSelectChapter, TextView tvErrorCount,
            StkTextView tvNext, TextView tvTitle, TextView tvRightCount, TextView tvAccuracy,
            StkTextView tvReviewErrors, TextView tvTip, TextView tvTotal, TextView tvChapterName) {
        // The Object cast picks the base constructor overload, and 0 fields are observed.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.tvSelectChapter = tvSelectChapter;
        this.tvErrorCount = tvErrorCount;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.tvRightCount = tvRightCount;
        this.tvAccuracy = tvAccuracy;
        this.tvReviewErrors = tvReviewErrors;
        this.tvTip = tvTip;
        this.tvTotal = tvTotal;
        this.tvChapterName = tvChapterName;
    }
}
