package com.quarevel;

/**
 * Carries a throwable together with the bus, the event and the subscriber it relates to.
 */
public final class SubscriberExceptionEvent {
    public final EventBus bus;
    public final Throwable throwable;
    public final Object causingEvent;
    public final Object causingSubscriber;

    /**
     * Values are stored as given, without null checks; all fields are final, so an instance never
     * changes.
     */
    public SubscriberExceptionEvent(EventBus bus, Throwable throwable, Object causingEvent, Object causingSubscriber) {
        this.bus = bus;
        this.throwable = throwable;
        this.causingEvent = causingEvent;
        this.causingSubscriber = causingSubscriber;
    }
}
