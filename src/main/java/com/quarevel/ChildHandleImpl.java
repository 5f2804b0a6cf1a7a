/*
 * Cancellation handler that ties a continuation to the job returned by getJob. When invoked with a
 * Throwable, it resumes the continuation with that job and drops the Throwable itself. The same
 * job serves as the parent and receives childCancelled calls.
 */
package com.quarevel;

public final class ChildHandleImpl extends LambdaBase2 implements ChildHandle {

    public final CancellableContinuation continuation;

    public ChildHandleImpl(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Throwable, and anything else raises ClassCastException here.
        onCancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public void onCancel(Throwable th) {
        this.continuation.resumeWith(getJob());
    }

    @Override
    public JobHandle getParent() {
        return getJob();
    }
}
