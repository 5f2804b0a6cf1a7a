package com.quarevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the page's onStop on to the DestroyListener that AdDialogManager.bindObserver was given.
 */
public final class LifecycleStopRelay extends Lambda implements Function0 {
    public final DestroyListener listener;

    public LifecycleStopRelay(DestroyListener listener) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        listener.onStop();
        // Function0 must return something; Unit.INSTANCE is its empty result.
        return Unit.INSTANCE;
    }
}
