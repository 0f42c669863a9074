/*
 * Holds the views of the sentence detail screen as public final fields, each assigned once in the
 * constructor from a view passed in ready. Callers read them directly instead of looking them up,
 * and because no observable fields are registered, no model change triggers a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Sentence detail screen.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {

    public final RelativeLayout event1Container;
    public final ImageView ivBack;
    public final TextView tvDetailsChinese;
    /**
     * Declared as ImageView, so TextView methods such as setText are not available on it, while
     * rlPlay below is a TextView.
     */
    public final ImageView tvCollect;
    public final TextView tvDetailsEnglish;
    public final TextView rlPlay;
    public final TextView tvDetailsPronounce;

    public ActivityDetailsBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            ImageView ivBack, TextView tvDetailsChinese, ImageView tvCollect, TextView tvDetailsEnglish,
            TextView rlPlay, TextView tvDetailsPronounce) {
        // The cast selects the base constructor that takes an Object component, and 0 is the
        // number of observed local fields.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.tvDetailsChinese = tvDetailsChinese;
        this.tvCollect = tvCollect;
        this.tvDetailsEnglish = tvDetailsEnglish;
        this.rlPlay = rlPlay;
        this.tvDetailsPronounce = tvDetailsPronounce;
    }
}
