package flc.ast;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: the stark base activity plus the banner of each screen.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Shows the screen's banner (stat event 1) in container.
     */
    protected void getStartEvent1(ViewGroup container) {
        // Each screen calls this with the view group that holds its banner.
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
