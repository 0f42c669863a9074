// Stand-in for the stark framework's background-task helper (not served by any registry).
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.inf.IRetCallback;

/**
 * get runs the action off the main thread and answers the callback on the main thread.
 */
public final class RxUtil {

    public interface IActionCallback<T> {
        T doAction();
    }

    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RxUtil-io");
        t.setDaemon(true);
        return t;
    });

    public static <T> void get(IRetCallback<T> callback, IActionCallback<T> action) {
        Handler main = new Handler(Looper.getMainLooper());
        IO.execute(() -> {
            T ret = action.doAction();
            if (callback != null) {
                main.post(() -> callback.onResult(ret));
            }
        });
    }
}
