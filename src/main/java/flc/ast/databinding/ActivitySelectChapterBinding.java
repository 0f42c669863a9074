/*
 * Abstract binding for the chapter selection screen that keeps final references to its root
 * layout, back image, header image and chapter list, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectChapterBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final RecyclerView chapterList;
    public final ImageView headerImage;
    public final RelativeLayout rootLayout;

    public ActivitySelectChapterBinding(DataBindingComponent bindingComponent, View view,
                                       RelativeLayout rootLayout, ImageView backImage,
                                       ImageView headerImage, RecyclerView chapterList) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked, so no field
        // change is watched.
        super((Object) bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.headerImage = headerImage;
        this.chapterList = chapterList;
    }
}
