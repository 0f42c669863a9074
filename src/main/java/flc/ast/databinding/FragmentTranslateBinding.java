/*
 * Abstract binding for the translate tab that keeps final references to its views. These are two
 * containers, the input field, three image buttons, the result text and two StkTextView language
 * labels. All of them are assigned once in the constructor from the views the caller passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Translate tab.
 */
public abstract class FragmentTranslateBinding extends ViewDataBinding {

    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final EditText etTranslateInput;
    public final ImageView ivTranslateSwap;
    public final ImageView ivTranslate;
    public final ImageView ivTranslateCopy;
    public final TextView tvTranslateResult;
    public final StkTextView tvTranslateTarget;
    public final StkTextView tvTranslateSource;

    public FragmentTranslateBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            RelativeLayout event5Container, EditText etTranslateInput, ImageView ivTranslateSwap, ImageView ivTranslate,
            ImageView ivTranslateCopy, TextView tvTranslateResult, StkTextView tvTranslateTarget,
            StkTextView tvTranslateSource) {
        // The third argument gives ViewDataBinding zero local observable fields, so this binding
        // sets up no field observers.
        super((Object) bindingComponent, root, 0);
        // The fields are assigned after super returns, in the same order as the constructor
        // parameters.
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.etTranslateInput = etTranslateInput;
        this.ivTranslateSwap = ivTranslateSwap;
        this.ivTranslate = ivTranslate;
        this.ivTranslateCopy = ivTranslateCopy;
        this.tvTranslateResult = tvTranslateResult;
        this.tvTranslateTarget = tvTranslateTarget;
        this.tvTranslateSource = tvTranslateSource;
    }
}
