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
 * Writing quiz: banner container a, input b, skip-next c, previous d, next e, back f,
 * collect g, submit h, previous / next row i, answer panel j, texts k to r.
 */
public abstract class ActivitySeeChinaWriteKoreanBinding extends ViewDataBinding {

    public final RelativeLayout a;
    public final EditText b;
    public final FrameLayout c;
    public final FrameLayout d;
    public final FrameLayout e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final LinearLayout i;
    public final LinearLayout j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;

    public ActivitySeeChinaWriteKoreanBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a,
            EditText b, FrameLayout c, FrameLayout d, FrameLayout e, ImageView f, ImageView g, ImageView h,
            LinearLayout i, LinearLayout j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p,
            TextView q, TextView r) {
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
    }
}
