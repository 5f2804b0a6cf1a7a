/*
 * Adapts a SendChannel into a Collector, so each emitted value is sent into the channel and its
 * suspension is kept.
 */
package com.quarevel;

public final class ChannelCollector<T> implements Collector<T> {
    private final SendChannel<T> channel;

    public ChannelCollector(SendChannel<? super T> sendChannel) {
        // The unchecked cast holds because this class only ever passes values of type T to the
        // channel.
        this.channel = (SendChannel<T>) sendChannel;
    }

    @Override
    public Object emit(T t, Continuation<? super DefaultValueHolder> continuation) {
        Object result = this.channel.send(t, continuation);
        // a suspended send is passed through as is
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // When the send finished without suspending, the collector's result marker is returned in
        // place of the channel's return value.
        return DefaultValueHolder.INSTANCE;
    }
}
