/*
 * Marks a queued sender in a lock-free linked list, holding the element it offers and the steps
 * used to hand it over or fail it.
 */
package com.quarevel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class SendElement extends LockFreeLinkedListNode {
    public abstract Object getPollResult();

    public abstract void resumeWithClosed(Closed<?> closed);

    /**
     * Does nothing by default; subclasses override it to react when the element is never
     * delivered.
     */
    public void undeliveredElement() {
    }

    /**
     * Together with completeResumeSend, this forms a two-step resume: this call claims the sender,
     * and the second call finishes the claim.
     */
    public abstract Token tryResumeSend(LockFreeLinkedListNode.PrepareOp otherOp);

    public abstract void completeResumeSend();
}
