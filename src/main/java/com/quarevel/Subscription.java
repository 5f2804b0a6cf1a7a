/*
 * Two subscriptions are equal only when they hold the same subscriber instance and equal
 * subscriber methods.
 */
package com.quarevel;

/**
 * A subscription pairs a subscriber object with one of its subscriber methods.
 */
final class Subscription {
    final Object subscriber;
    final SubscriberMethod subscriberMethod;
    /** Whether this subscription is active. */
    volatile boolean active;

    Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        // Every new subscription starts active.
        active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Subscription) {
            Subscription otherSubscription = (Subscription) other;
            // Identity comparison, so distinct subscriber objects that are equal by equals still
            // give separate subscriptions.
            return subscriber == otherSubscription.subscriber
                    && subscriberMethod.equals(otherSubscription.subscriberMethod);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return subscriber.hashCode() + subscriberMethod.methodString.hashCode();
    }
}
