/*
 * Extends the suspended sender with a handler that receives the element when it is removed before
 * delivery.
 */
package com.quarevel;

import kotlin.jvm.functions.Function1;

public final class SendElementWithHandler<E> extends SendElementBase2<E> {
    public final Function1<E, DefaultValueHolder> onUndeliveredHandler;

    public SendElementWithHandler(E e, CancellableContinuation<? super DefaultValueHolder> cancellableContinuation, Function1<? super E, DefaultValueHolder> function1) {
        super(e, cancellableContinuation);
        this.onUndeliveredHandler = (Function1<E, DefaultValueHolder>) function1;
    }

    @Override
    public void undeliveredElement() {
        // Passes the element and the sender's coroutine context to the handler.
        Undelivered.callUndeliveredHandler(this.onUndeliveredHandler, getPollResult(), this.cont.getContext());
    }

    @Override
    public boolean remove() {
        // The handler runs only when this call actually unlinks the node; a node that is already
        // removed returns false without calling the handler again.
        if (!super.remove()) {
            return false;
        }
        undeliveredElement();
        return true;
    }
}
