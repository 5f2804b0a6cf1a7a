/*
 * A contract for reporting readiness and for delivering a result to a callback.
 */
package com.quarevel;

public interface Listener {
    boolean isReady();
    void onResult(final ResultCallback callback);
}
