/*
 * Holds the eighteen views of the writing quiz screen as public final fields, each assigned once
 * in the constructor in parameter order. Only etSeeChinaWriteKoreanInput accepts user input; the
 * rest are containers, images and text views that calling code fills in. No observed fields are
 * registered, so nothing here refreshes the views by itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Writing quiz screen.
 */
public abstract class ActivitySeeChinaWriteKoreanBinding extends ViewDataBinding {

    public final RelativeLayout event1Container;
    /**
     * getText returns a live Editable that changes as the user types, so read it when the answer
     * is needed instead of keeping an earlier result.
     */
    public final EditText etSeeChinaWriteKoreanInput;
    /**
     * The skip-next, pre and next fields are all FrameLayout, so only their argument positions
     * tell them apart, and a swap compiles.
     */
    public final FrameLayout tvSeeChinaWriteKoreanSkipNext;
    public final FrameLayout tvSeeChinaWriteKoreanPre;
    public final FrameLayout tvSeeChinaWriteKoreanNext;
    public final ImageView ivSeeChinaWriteKoreanBack1;
    public final ImageView ivSeeChinaWriteKoreanCollect;
    /**
     * Despite the tv prefix, tvSeeChinaWriteKoreanCommit is an ImageView, so setText is not
     * available on it.
     */
    public final ImageView tvSeeChinaWriteKoreanCommit;
    public final LinearLayout llSeeChinaWriteKoreanPreNext;
    public final LinearLayout llSeeChinaWriteKoreanAnswer;
    public final TextView tvSeeChinaWriteKoreanChinese;
    public final TextView tvSeeChinaWriteKoreanProgress;
    public final TextView tvSeeChinaWriteKoreanEnglish;
    public final TextView tvSeeChinaWriteKoreanNextText;
    /**
     * Despite the iv prefix, ivSeeChinaWriteKoreanPlaying is a TextView, so it takes setText but
     * has no image setters.
     */
    public final TextView ivSeeChinaWriteKoreanPlaying;
    public final TextView tvSeeChinaWriteKoreanThirdProu;
    public final TextView tvSeeChinaWriteKoreanTitle;
    public final TextView tvSeeChinaWriteKoreanQuestion;

    /**
     * The last eight parameters, from the Chinese view through the question view, are all
     * TextView. If two of them are exchanged at the call site, the code compiles and each field
     * silently holds the other view.
     */
    public ActivitySeeChinaWriteKoreanBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, EditText etSeeChinaWriteKoreanInput,
            FrameLayout tvSeeChinaWriteKoreanSkipNext, FrameLayout tvSeeChinaWriteKoreanPre,
            FrameLayout tvSeeChinaWriteKoreanNext, ImageView ivSeeChinaWriteKoreanBack1,
            ImageView ivSeeChinaWriteKoreanCollect, ImageView tvSeeChinaWriteKoreanCommit,
            LinearLayout llSeeChinaWriteKoreanPreNext, LinearLayout llSeeChinaWriteKoreanAnswer,
            TextView tvSeeChinaWriteKoreanChinese, TextView tvSeeChinaWriteKoreanProgress,
            TextView tvSeeChinaWriteKoreanEnglish, TextView tvSeeChinaWriteKoreanNextText,
            TextView ivSeeChinaWriteKoreanPlaying, TextView tvSeeChinaWriteKoreanThirdProu,
            TextView tvSeeChinaWriteKoreanTitle, TextView tvSeeChinaWriteKoreanQuestion) {
        // The Object cast selects the base constructor overload, and 0 means no fields are
        // observed.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.etSeeChinaWriteKoreanInput = etSeeChinaWriteKoreanInput;
        this.tvSeeChinaWriteKoreanSkipNext = tvSeeChinaWriteKoreanSkipNext;
        this.tvSeeChinaWriteKoreanPre = tvSeeChinaWriteKoreanPre;
        this.tvSeeChinaWriteKoreanNext = tvSeeChinaWriteKoreanNext;
        this.ivSeeChinaWriteKoreanBack1 = ivSeeChinaWriteKoreanBack1;
        this.ivSeeChinaWriteKoreanCollect = ivSeeChinaWriteKoreanCollect;
        this.tvSeeChinaWriteKoreanCommit = tvSeeChinaWriteKoreanCommit;
        this.llSeeChinaWriteKoreanPreNext = llSeeChinaWriteKoreanPreNext;
        this.llSeeChinaWriteKoreanAnswer = llSeeChinaWriteKoreanAnswer;
        this.tvSeeChinaWriteKoreanChinese = tvSeeChinaWriteKoreanChinese;
        this.tvSeeChinaWriteKoreanProgress = tvSeeChinaWriteKoreanProgress;
        this.tvSeeChinaWriteKoreanEnglish = tvSeeChinaWriteKoreanEnglish;
        this.tvSeeChinaWriteKoreanNextText = tvSeeChinaWriteKoreanNextText;
        this.ivSeeChinaWriteKoreanPlaying = ivSeeChinaWriteKoreanPlaying;
        this.tvSeeChinaWriteKoreanThirdProu = tvSeeChinaWriteKoreanThirdProu;
        this.tvSeeChinaWriteKoreanTitle = tvSeeChinaWriteKoreanTitle;
        this.tvSeeChinaWriteKoreanQuestion = tvSeeChinaWriteKoreanQuestion;
    }
}
