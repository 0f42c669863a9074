// Stand-in for the stark framework's ad/stat event interface (not served by any registry).
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The events that an ad controller answers; EventStatProxy hands them to the registered one.
 */
public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }

    void statDisable(boolean isAuto);

    void enableDebug(boolean enable);

    boolean isReviewing();

    void statEvent1(Activity activity, ViewGroup adContainer);

    void statEvent1(Activity activity, ViewGroup adContainer, boolean holder);

    void statEvent1(Activity activity, ViewGroup adContainer, float widthDp, float heightDp);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback cb);

    void statEvent4(Activity activity, IStatEventRewardCallback cb);

    void statEvent4(Activity activity, IStatEventCallback cb);

    void statEvent5(Activity activity, ViewGroup adContainer);

    void statEvent5(Activity activity, ViewGroup adContainer, float controlWidth, float controlHeight);

    void statEvent5(Activity activity, ViewGroup adContainer, float controlWidth, float controlHeight, IStatEventCallback cb);

    void statLaunch(Activity activity);

    void statPage(Activity activity, int pageType, IStatEventCallback cb);
}
