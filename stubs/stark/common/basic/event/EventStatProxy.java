// Stand-in for the stark framework's stat-event proxy (not served by any registry).
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Hands each event to the registered IEventStat (the app's ad controller). With none registered,
 * no ad is shown and a page event answers its callback at once, so clicks still go through.
 */
public final class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private IEventStat mEventStat;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setEventStat(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    public void statEvent1(Activity activity, ViewGroup adContainer) {
        if (mEventStat != null) {
            mEventStat.statEvent1(activity, adContainer);
        }
    }

    public void statEvent5(Activity activity, ViewGroup adContainer) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, adContainer);
        }
    }

    public void statEvent5(Activity activity, ViewGroup adContainer, float controlWidth, float controlHeight) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, adContainer, controlWidth, controlHeight);
        }
    }

    public void statPage(Activity activity, int pageType, IEventStat.IStatEventCallback cb) {
        if (mEventStat != null) {
            mEventStat.statPage(activity, pageType, cb);
        } else if (cb != null) {
            cb.onStatOKCb();
        }
    }
}
