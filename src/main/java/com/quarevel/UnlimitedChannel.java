/*
 * Channel whose buffer is always reported empty and never full. When the superclass offer asks for
 * a retry, the element is queued as a buffered send and the offer is tried again. On close,
 * onCancelIdempotentList resumes waiting receivers with the closed token and hands leftover
 * buffered elements to onUndeliveredElement.
 */
package com.quarevel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class UnlimitedChannel<E> extends AbstractChannel<E> {
    public UnlimitedChannel(Function1<? super E, DefaultValueHolder> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    protected Object offerInternal(E e) {
        // Each retry from the superclass appends the element with sendBuffered. A null from it is
        // returned as OFFER_FAILED, a Closed is returned as is, and any other result retries the
        // offer. A superclass result other than failure or retry must be Closed, otherwise
        // IllegalStateException is thrown.
        Object offerResult;
        while (true) {
            if ((offerResult = super.offerInternal(e)) == ImmersionBarHelper.OFFER_FAILED) {
                return ImmersionBarHelper.OFFER_FAILED;
            }
            if (offerResult != ImmersionBarHelper.OFFER_RETRY) break;
            ReceiveOrClosed<?> sendResult = sendBuffered(e);
            if (sendResult == null) {
                return ImmersionBarHelper.OFFER_FAILED;
            }
            if (!(sendResult instanceof Closed)) continue;
            return sendResult;
        }
        if (!(offerResult instanceof Closed)) {
            throw new IllegalStateException(("Invalid offerInternal result " + offerResult).toString());
        }
        return offerResult;
    }

    @Override
    protected void onCancelIdempotentList(Object receive, Closed<?> closed) {
        Function1 function1;
        UndeliveredElementException undeliveredElement = null;
        // receive is either null, a single node or an ArrayList of nodes.
        if (receive == null) {
            return;
        }
        if (!(receive instanceof ArrayList)) {
            Receive r4 = (Receive)receive;
            // A single buffered send only hands its element to onUndeliveredElement, and an
            // exception from that callback is thrown at once.
            if (r4 instanceof AbstractSendChannel.SendBuffered) {
                Function1 function12 = this.onUndeliveredElement;
                if (function12 == null) return;
                undeliveredElement = OnUndeliveredElementKt.callUndeliveredElementCatchingException(function12, ((AbstractSendChannel.SendBuffered)r4).element, null);
                if (undeliveredElement == null) return;
                throw undeliveredElement;
            } else {
                r4.resumeWithClosed(closed);
            }
        } else {
            ArrayList list$iv = (ArrayList)receive;
            // Starting index; an empty list gives -1 and returns at once.
            int i$iv = list$iv.size() - 1;
            if (i$iv < 0) return;
            // Walk the waiting senders from last to first
            while (true) {
                Receive r6 = (Receive)list$iv.get(i$iv);
                if (r6 instanceof AbstractSendChannel.SendBuffered) {
                    function1 = this.onUndeliveredElement;
                    if (function1 != null) {
                        // Exceptions from the callback are chained through undeliveredElement and
                        // thrown once, after every node in the list has been handled.
                        undeliveredElement = OnUndeliveredElementKt.callUndeliveredElementCatchingException(function1, ((AbstractSendChannel.SendBuffered)r6).element, undeliveredElement);
                    } else {
                        undeliveredElement = null;
                    }
                } else {
                    r6.resumeWithClosed(closed);
                }
                // The post-decrement checks the index just handled, so the node at 0 is processed
                // before the loop ends.
                if (i$iv-- == 0) break;
            }
            if (undeliveredElement == null) return;
            throw undeliveredElement;
        }
    }

    /**
     * These four fixed answers tell the base channel there is no buffer to fill or drain: it is
     * always empty and never full.
     */
    @Override
    protected final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    protected final boolean isBufferEmpty() {
        return true;
    }

    @Override
    protected final boolean isBufferFull() {
        return false;
    }

    @Override
    protected final boolean isBufferAlwaysFull() {
        return false;
    }
}
