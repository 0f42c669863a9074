package com.valtaza.more.entity;

import android.app.Activity;
import android.content.Intent;

import com.valtaza.more.MoreInfoActivity;

/**
 * A row of the "more" screen: its title and the screen a tap opens.
 */
public class MoreItem {

    public final String title;

    public final Class<? extends Activity> target;

    /**
     * target must be an activity declared in the manifest, or action throws when it starts it.
     */
    public MoreItem(String title, Class<? extends Activity> target) {
        this.title = title;
        this.target = target;
    }

    /**
     * Opens target on top of activity; the item keeps no reference to the activity.
     */
    public void action(MoreInfoActivity activity) {
        activity.startActivity(new Intent(activity, target));
    }
}
