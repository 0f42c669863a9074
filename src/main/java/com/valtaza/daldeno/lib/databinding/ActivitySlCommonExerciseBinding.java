/*
 * Holds final references to the exercise screen's views. The option list, the answer panel and the
 * third-language input are each reached through their own nested binding. The answer panel uses
 * LayoutSlBottomDetailBinding, the same class as the learn screen's layoutDetail, so changes to
 * that layout reach both screens.
 */
package com.valtaza.daldeno.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exercise screen: the three included parts plus the title bar and the ad container.
 */
public abstract class ActivitySlCommonExerciseBinding extends ViewDataBinding {

    public final LayoutSlContentRvBinding optionLayout;
    public final LayoutSlBottomDetailBinding detailLayout;
    public final LayoutSlInputThirdLanBinding inputLayout;
    public final ImageView titleBackBtn;
    public final RelativeLayout statView;
    public final TextView titleText;
    public final TextView collectBtn;
    public final TextView progressText;

    public ActivitySlCommonExerciseBinding(DataBindingComponent bindingComponent, View root,
            LayoutSlContentRvBinding optionLayout, LayoutSlBottomDetailBinding detailLayout,
            LayoutSlInputThirdLanBinding inputLayout, ImageView titleBackBtn, RelativeLayout statView,
            TextView titleText, TextView collectBtn, TextView progressText) {
        // Arguments bind by position: swapping two of the same type, such as titleText and
        // progressText, still compiles but points the fields at the wrong views.
        super((Object) bindingComponent, root, 0);
        this.optionLayout = optionLayout;
        this.detailLayout = detailLayout;
        this.inputLayout = inputLayout;
        this.titleBackBtn = titleBackBtn;
        this.statView = statView;
        this.titleText = titleText;
        this.collectBtn = collectBtn;
        this.progressText = progressText;
    }
}
