/*
 * Base send element stored as a lock-free linked list node. By default getResult returns
 * ImmersionBarHelper.SUCCESS and onCancellation supplies no handler, and subclasses supply
 * completeResume.
 */
package com.quarevel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class SendElementBase<E> extends LockFreeLinkedListNode implements SendChannelBase<E> {
    public abstract void completeResume(CancellableContinuation<?> cancellableContinuation);

    @Override
    public Symbol getResult() {
        return ImmersionBarHelper.SUCCESS;
    }

    public Function1<Throwable, Unit> onCancellation(E e) {
        return null;
    }
}
