/*
 * Holds the nineteen views of the study screen as public final fields, each assigned once in the
 * constructor from the views it is given. The set is a root layout, three FrameLayouts, three
 * ImageViews, two LinearLayouts, one RecyclerView and nine TextViews. No observed fields are
 * registered, so every update comes from code writing to these views.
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
 * Study screen.
 */
public abstract class ActivityStudyBinding extends ViewDataBinding {

    public final RelativeLayout event1Container;
    /**
     * The skip-next, pre and next fields share the FrameLayout type, so their order in the
     * constructor call is the only thing that keeps them apart.
     */
    public final FrameLayout tvStudySkipNext;
    public final FrameLayout tvStudyPre;
    public final FrameLayout tvStudyNext;
    public final ImageView ivStudyBack;
    public final ImageView ivStudyCollect;
    public final ImageView ivStudyGrasp;
    public final LinearLayout llStudyPreNext;
    public final LinearLayout llStudyAnswer;
    /**
     * rvStudyOption stays empty until a layout manager and an adapter are set on it.
     */
    public final RecyclerView rvStudyOption;
    public final TextView tvStudyChinese;
    public final TextView tvStudyProgress;
    public final TextView tvStudyEnglish;
    public final TextView tvStudyChapterNum;
    public final TextView tvStudyNextText;
    /**
     * Despite the iv prefix, ivStudyPlaying is a TextView, so it has setText but no image setters.
     */
    public final TextView ivStudyPlaying;
    public final TextView tvStudyThirdProu;
    public final TextView tvStudyChapterName;
    public final TextView tvStudyQuestion;

    /**
     * Nine TextView parameters end the list, from tvStudyChinese to tvStudyQuestion. Swapping any
     * two still compiles and binds the wrong view, so the call site must keep exactly this order.
     */
    public ActivityStudyBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            FrameLayout tvStudySkipNext, FrameLayout tvStudyPre, FrameLayout tvStudyNext, ImageView ivStudyBack,
            ImageView ivStudyCollect, ImageView ivStudyGrasp, LinearLayout llStudyPreNext, LinearLayout llStudyAnswer,
            RecyclerView rvStudyOption, TextView tvStudyChinese, TextView tvStudyProgress, TextView tvStudyEnglish,
            TextView tvStudyChapterNum, TextView tvStudyNextText, TextView ivStudyPlaying, TextView tvStudyThirdProu,
            TextView tvStudyChapterName, TextView tvStudyQuestion) {
        // The Object cast selects the base constructor overload, and 0 local fields are observed.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.tvStudySkipNext = tvStudySkipNext;
        this.tvStudyPre = tvStudyPre;
        this.tvStudyNext = tvStudyNext;
        this.ivStudyBack = ivStudyBack;
        this.ivStudyCollect = ivStudyCollect;
        this.ivStudyGrasp = ivStudyGrasp;
        this.llStudyPreNext = llStudyPreNext;
        this.llStudyAnswer = llStudyAnswer;
        this.rvStudyOption = rvStudyOption;
        this.tvStudyChinese = tvStudyChinese;
        this.tvStudyProgress = tvStudyProgress;
        this.tvStudyEnglish = tvStudyEnglish;
        this.tvStudyChapterNum = tvStudyChapterNum;
        this.tvStudyNextText = tvStudyNextText;
        this.ivStudyPlaying = ivStudyPlaying;
        this.tvStudyThirdProu = tvStudyThirdProu;
        this.tvStudyChapterName = tvStudyChapterName;
        this.tvStudyQuestion = tvStudyQuestion;
    }
}
