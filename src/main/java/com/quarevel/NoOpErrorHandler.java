/*
 * Job error handler that declines every throwable by returning false.
 */
package com.quarevel;

final class NoOpErrorHandler extends JobErrorHandler {
    public NoOpErrorHandler(JobHandle jobHandle) {
        super(jobHandle);
    }

    @Override
    public boolean handleError(Throwable throwable) {
        return false;
    }
}
