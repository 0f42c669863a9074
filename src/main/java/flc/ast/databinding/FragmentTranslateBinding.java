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
 * Translate tab: banner container a, feed container b, input c, swap d, translate e, copy f,
 * result g, target language h, source language i.
 */
public abstract class FragmentTranslateBinding extends ViewDataBinding {

    public final RelativeLayout a;
    public final RelativeLayout b;
    public final EditText c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final TextView g;
    public final StkTextView h;
    public final StkTextView i;

    public FragmentTranslateBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a,
            RelativeLayout b, EditText c, ImageView d, ImageView e, ImageView f, TextView g, StkTextView h,
            StkTextView i) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
