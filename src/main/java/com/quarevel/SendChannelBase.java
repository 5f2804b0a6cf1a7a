/*
 * Declares a send element's operations: read its result, try to resume it with an element, and
 * resume it.
 */
package com.quarevel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public interface SendChannelBase<E> {
    Object getResult();

    void resume(E e);

    Symbol tryResume(E e, LockFreeLinkedListNode.PrepareOp prepareOp);
}
