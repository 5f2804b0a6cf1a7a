/*
 * Declares a channel's receiving side: iterate over it, receive one element or a closed-aware
 * result through a continuation, or cancel it.
 */
package com.quarevel;

import java.util.concurrent.CancellationException;

public interface ChannelIterable<E> {
    void cancel(CancellationException cancellationException);

    ChannelIterator<E> iterator();

    Object receive(Continuation<? super E> continuation);

    Object receiveOrClosed(Continuation<? super ChannelResult<? extends E>> continuation);
}
