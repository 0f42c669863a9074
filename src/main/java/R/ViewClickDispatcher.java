/*
 * Serves as both an item click listener and a stat-event callback, forwarding each call to a
 * static handler with owner and extra as arguments. Item clicks ignore kind, while stat callbacks
 * use it to choose between the activity and fragment handlers.
 */
package R;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class ViewClickDispatcher implements OnItemClickListener, IEventStat.IStatEventCallback {
    /**
     * 1 routes onStatOKCb to the BaseActivity1 handler; any other value routes to the
     * BaseNoModelFragment handler.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ViewClickDispatcher(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Needs owner to be a DefAboutActivity and extra a DefAboutItemAdapter whatever kind is,
        // otherwise the casts throw.
        DefAboutActivity.handleItemClick((DefAboutActivity) owner, (DefAboutItemAdapter) extra, adapter, view, position);
    }

    @Override
    public void onStatOKCb() {
        switch (kind) {
            case 1:
                BaseActivity1.onStatEventOk((BaseActivity1) owner, (View) extra);
                break;

            default:
                BaseNoModelFragment.onStatEventOk((BaseNoModelFragment) owner, (View) extra);
                break;
        }
    }
}
