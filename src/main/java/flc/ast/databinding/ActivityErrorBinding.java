package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Error book / collection: banner container a, back b, clear c, empty image d, list e, title f,
 * count g.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {

    public final RelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final RecyclerView e;
    public final TextView f;
    public final TextView g;

    public ActivityErrorBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a, ImageView b,
            ImageView c, ImageView d, RecyclerView e, TextView f, TextView g) {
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
