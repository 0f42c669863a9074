package com.ss.android.socialbase.downloader.exception;

import androidx.fragment.app.a_2;

/**
 * Carries both byte counts so callers can report how much space is short; the base error code is
 * always 1006.
 */
public class InsufficientSpaceException extends BaseException {
    private final long availableSpace;
    private final long requiredSpace;

    public InsufficientSpaceException(long availableSpace, long requiredSpace) {
        super(1006, a_2.o("space is not enough required space is : ", String.valueOf(requiredSpace), " but available space is :", String.valueOf(availableSpace)));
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
