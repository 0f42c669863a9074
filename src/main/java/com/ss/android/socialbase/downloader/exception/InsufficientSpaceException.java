/*
 * Signals that there is not enough space: it passes code 1006 and a message with both sizes to
 * BaseException, and keeps the available and required amounts for callers to read.
 */
package com.ss.android.socialbase.downloader.exception;

public class InsufficientSpaceException extends BaseException {
    private final long availableSpace;
    private final long requiredSpace;

    public InsufficientSpaceException(long availableSpace, long requiredSpace) {
        super(1006, "space is not enough required space is : " + requiredSpace + " but available space is :" + availableSpace);
        this.availableSpace = availableSpace;
        this.requiredSpace = requiredSpace;
    }

    public long getRequiredSpace() {
        return this.requiredSpace;
    }

    public long getAvailableSpace() {
        return this.availableSpace;
    }
}
