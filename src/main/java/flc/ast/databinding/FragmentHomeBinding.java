/*
 * Holds the fourteen views of the home tab as public final fields, each assigned once in the
 * constructor: a container, a ProgressBar and twelve TextViews. No observed fields are registered,
 * so counts and labels change only when calling code writes to these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Home tab: the selected chapter with its counts, and the entries of every mode.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final RelativeLayout container;
    /**
     * ProgressBar clamps its progress to the range 0 to max, and max defaults to 100. For example,
     * 30 learned out of 120 can be shown either by setting max to 120 and progress to 30, or by
     * setting progress to 25 with the default max.
     */
    public final ProgressBar progressLearned;
    public final TextView tvChapter;
    public final TextView tvTotalCount;
    public final TextView tvGraspCount;
    public final TextView tvLearnedCount;
    public final TextView tvStudy;
    public final TextView tvSeeChinaWrite;
    public final TextView tvSeeChinaSelect;
    public final TextView tvSeeThaiSelect;
    public final TextView tvListenSelectThai;
    public final TextView tvListenSelectChinese;
    public final TextView tvErrorBook;
    public final TextView tvCollect;

    /**
     * The twelve TextView parameters follow one another with no other type in between. Any swap at
     * the call site compiles and puts a field on the wrong view, so argument order must match this
     * list.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container,
            ProgressBar progressLearned, TextView tvChapter, TextView tvTotalCount, TextView tvGraspCount,
            TextView tvLearnedCount, TextView tvStudy, TextView tvSeeChinaWrite, TextView tvSeeChinaSelect,
            TextView tvSeeThaiSelect, TextView tvListenSelectThai, TextView tvListenSelectChinese,
            TextView tvErrorBook, TextView tvCollect) {
        // The Object cast selects the base constructor overload, and 0 means no fields are
        // observed.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.progressLearned = progressLearned;
        this.tvChapter = tvChapter;
        this.tvTotalCount = tvTotalCount;
        this.tvGraspCount = tvGraspCount;
        this.tvLearnedCount = tvLearnedCount;
        this.tvStudy = tvStudy;
        this.tvSeeChinaWrite = tvSeeChinaWrite;
        this.tvSeeChinaSelect = tvSeeChinaSelect;
        this.tvSeeThaiSelect = tvSeeThaiSelect;
        this.tvListenSelectThai = tvListenSelectThai;
        this.tvListenSelectChinese = tvListenSelectChinese;
        this.tvErrorBook = tvErrorBook;
        this.tvCollect = tvCollect;
    }
}
