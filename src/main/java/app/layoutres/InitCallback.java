package app.layoutres;

/**
 * Told once DaldeNoModule.init is done: success is false when the course database could not be
 * downloaded.
 */
public interface InitCallback {

    /**
     * Called when init finishes either way. Check success before reading any course.
     */
    void onResult(boolean success);
}
