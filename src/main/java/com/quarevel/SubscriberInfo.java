package com.quarevel;

/** Describes the subscriber methods of a subscriber class. */
public interface SubscriberInfo {
    Class<?> getSubscriberClass();
    SubscriberMethod[] getSubscriberMethods();
    /**
     * Points to another SubscriberInfo, so infos can be chained.
     */
    SubscriberInfo getSuperSubscriberInfo();
}
