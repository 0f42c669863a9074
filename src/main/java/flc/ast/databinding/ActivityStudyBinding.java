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
 * Study screen: banner container a, skip-next b, previous c, next d, back e, collect f, grasp g,
 * previous / next row h, answer panel i, options j, texts k to s.
 */
public abstract class ActivityStudyBinding extends ViewDataBinding {

    public final RelativeLayout a;
    public final FrameLayout b;
    public final FrameLayout c;
    public final FrameLayout d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final RecyclerView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;

    public ActivityStudyBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a, FrameLayout b,
            FrameLayout c, FrameLayout d, ImageView e, ImageView f, ImageView g, LinearLayout h, LinearLayout i,
            RecyclerView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q,
            TextView r, TextView s) {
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
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
