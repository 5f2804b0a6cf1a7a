package com.quarevel;

public final class ErrorHandlerKt {
    public static final ErrorHandler createErrorHandler(JobHandle handle) {
        return new NoOpErrorHandler(handle);
    }

    /** Uses a null handle when bit 0 of the mask is set. */
    public static ErrorHandler createErrorHandler$default(JobHandle handle, int mask, Object marker) {
        // Other mask bits and the marker are ignored. Mask 2 keeps the handle; mask 3 drops it.
        if ((mask & 1) != 0) {
            handle = null;
        }

        return createErrorHandler(handle);
    }
}
