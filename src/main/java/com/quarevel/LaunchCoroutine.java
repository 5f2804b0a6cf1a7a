/*
 * A coroutine that starts lazily. The constructor passes false to the base class and turns the
 * block into a continuation, using this coroutine as both receiver and completion. onStart later
 * runs that continuation in a cancellable way.
 */
package com.quarevel;

import kotlin.jvm.functions.Function2;

final class LaunchCoroutine extends StandaloneCoroutine {
    private final Continuation<Unit> continuation;

    public LaunchCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, false);
        this.continuation = CoroutineIntrinsics.createCoroutine(block, this, this);
    }

    // Runs the prepared block only once the coroutine is started.
    @Override
    protected void onStart() {
        CancellableStart.startCancellable(this.continuation, this);
    }
}
