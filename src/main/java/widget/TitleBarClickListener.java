package widget;

import android.view.View;

/**
 * Clicks on a title bar's left button, right button and title.
 */
public interface TitleBarClickListener {
    /**
     * Each callback receives the view that was clicked.
     */
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
