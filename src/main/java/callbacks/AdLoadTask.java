package callbacks;

import flc.ast.AdResultCallback;

/**
 * Delivers an ad init or load result to its callback; BaseAdController runs it on the UI thread.
 */
public final class AdLoadTask implements Runnable {
    public final AdResultCallback callback;
    public final boolean result;

    public AdLoadTask(AdResultCallback callback, boolean result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // The constructor does not check callback, so a null one throws when this runs.
        callback.onResult(result);
    }
}
