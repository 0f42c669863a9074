package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Sentence detail: banner container a, back b, Chinese c, collect d, English e, Thai f (plays),
 * romanisation g.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {

    public final RelativeLayout a;
    public final ImageView b;
    public final TextView c;
    public final ImageView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    public ActivityDetailsBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a, ImageView b,
            TextView c, ImageView d, TextView e, TextView f, TextView g) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
