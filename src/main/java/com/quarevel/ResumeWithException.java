/*
 * Cancellation handler that, when invoked with a Throwable, resumes its continuation with an
 * exception. That exception is built by the continuation's getCancellationException from the job
 * returned by getJob, so the received Throwable itself is never passed on.
 */
package com.quarevel;

public final class ResumeWithException extends LambdaBase2 {
    public final Continuation2<?> continuation;

    public ResumeWithException(Continuation2<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Throwable argument raises ClassCastException here.
        onCancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancel(Throwable th) {
        Continuation2<?> continuation = this.continuation;
        continuation.resumeWithException(continuation.getCancellationException(getJob()));
    }
}
