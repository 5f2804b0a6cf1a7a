/*
 * Coroutine that takes its context from the given continuation and, when run, completes with the
 * result of Delay.schedule for timeMillis. Its display name appends that time, for example
 * name(timeMillis=500).
 */
package com.quarevel;

final class DelayedContinuation2<U, T extends U> extends AbstractCoroutine<T> implements Runnable {
    public final long timeMillis;

    public DelayedContinuation2(long timeMillis, Continuation<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    public void run() {
        completeWith(Delay.schedule(timeMillis, this));
    }

    @Override
    public String displayName() {
        return super.displayName() + "(timeMillis=" + timeMillis + ")";
    }
}
