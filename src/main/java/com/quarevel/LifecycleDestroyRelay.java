package com.quarevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the page's onDestroy on to the DestroyListener that AdDialogManager.bindObserver was given.
 */
public final class LifecycleDestroyRelay extends Lambda implements Function0 {
    public final DestroyListener listener;

    public LifecycleDestroyRelay(DestroyListener listener) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        listener.onDestroy();
        // Function0 must return a value; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
