package com.quarevel;

/**
 * Looks up the subscriber info of a subscriber class.
 */
public interface SubscriberInfoIndex {
    /**
     * Lookup is keyed by the subscriber's class, not by an instance.
     */
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
