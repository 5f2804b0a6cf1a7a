/*
 * Builds a LazyValue suited to the requested thread-safety mode. Null arguments are rejected
 * before any object is created.
 */
package com.quarevel;

import kotlin.jvm.functions.Function0;

class LazyImplKt {
    public static <T> LazyValue<T> create(LazyMode lazyMode, Function0<? extends T> initializer) {
        LazyValue lazyValue;
        Intrinsics.checkNotNullParameter(lazyMode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Each mode maps to its own class: SYNCHRONIZED to SynchronizedLazyValue, PUBLICATION to
        // SafePublicationLazyValue and NONE to UnsafeLazyValue.
        switch (lazyMode) {
            case SYNCHRONIZED:
                lazyValue = new SynchronizedLazyValue<>(initializer, null, 2, null);
                break;
            case PUBLICATION:
                lazyValue = new SafePublicationLazyValue<>(initializer);
                break;
            case NONE:
                lazyValue = new UnsafeLazyValue<>(initializer);
                break;
            default:
                // Not reachable with the three current LazyMode constants. It is hit only by a
                // constant that has no case here.
                throw new UnmatchedBranchException();
        }
        return lazyValue;
    }

    /**
     * Shortcut with the same result as calling create with SYNCHRONIZED.
     */
    public static <T> LazyValue<T> createSynchronized(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazyValue<>(initializer, null, 2, null);
    }
}
