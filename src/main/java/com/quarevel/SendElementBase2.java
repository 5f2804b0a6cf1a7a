/*
 * Represents a suspended sender: it keeps the element being sent and the continuation to resume
 * once a receiver takes the element or the channel is closed.
 */
package com.quarevel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class SendElementBase2<E> extends SendElement {
    public final CancellableContinuation<DefaultValueHolder> cont;
    private final E pollResult;

    public SendElementBase2(E e, CancellableContinuation<? super DefaultValueHolder> cancellableContinuation) {
        this.pollResult = e;
        this.cont = (CancellableContinuation<DefaultValueHolder>) cancellableContinuation;
    }

    @Override
    public E getPollResult() {
        return this.pollResult;
    }

    @Override
    public void resumeWithClosed(Closed<?> closed) {
        CancellableContinuation<DefaultValueHolder> cancellableContinuation = this.cont;
        ResultWrapper.Factory companion = ResultWrapper.INSTANCE;
        // Resumes the sender with the channel's send exception: its close cause, or a closed-channel
        // exception when it was closed without one.
        cancellableContinuation.resumeWith(ResultWrapper.wrap(ResultUtils.createFailure(closed.getSendException())));
    }

    @Override
    public Token tryResumeSend(LockFreeLinkedListNode.PrepareOp otherOp) {
        // The continuation is resumed with the unit marker; a null result means it was already
        // resumed or cancelled, so this sender cannot be claimed.
        Object result = this.cont.tryResume(DefaultValueHolder.INSTANCE, otherOp != null ? otherOp.desc : null);
        if (result == null) {
            return null;
        }
        // With assertions on, any non-null token other than RESUME fails loudly.
        if (AssertionsConfig.isEnabled()) {
            boolean resumed = result == Tokens.RESUME;
            if (!resumed) {
                throw new AssertionError();
            }
        }
        // When the call runs inside another list operation, that operation's prepare step is
        // finished only after the claim succeeded.
        if (otherOp != null) {
            otherOp.finishPrepare();
        }
        return Tokens.RESUME;
    }

    @Override
    public void completeResumeSend() {
        // Must only follow a tryResumeSend that returned RESUME, because it completes the resume
        // that call started.
        this.cont.completeResume(Tokens.RESUME);
    }

    @Override
    public String toString() {
        // Produces text such as the class name, "@", the hex identity, and the element in
        // parentheses.
        return DebugStrings.classSimpleName(this) + '@' + DebugStrings.hexAddress(this) + '(' + getPollResult() + ')';
    }
}
