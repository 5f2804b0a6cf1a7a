/*
 * Closes a Closeable that may be null at the end of a block that may have failed. With no pending
 * Throwable, a failure while closing propagates to the caller. With one, the close failure is
 * attached to it as suppressed, so the original stays the primary error.
 */
package com.quarevel;

import java.io.Closeable;
import java.io.IOException;

public final class StreamCloser {
    public static final void closeSafely(Closeable closeable, Throwable th) throws IOException {
        if (closeable != null) {
            if (th == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable suppressed) {
                    Exceptions.addSuppressed(th, suppressed);
                }
            }
        }
    }
}
