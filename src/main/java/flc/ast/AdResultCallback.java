package flc.ast;

/**
 * Result of an ad step such as the SDK initialisation (BaseAdController.initAd).
 */
public interface AdResultCallback {
    /**
     * success is false when the step failed.
     */
    void onResult(boolean success);
}
