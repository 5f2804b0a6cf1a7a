/*
 * Public entry point for creating lazy values. Both methods forward to LazyImplKt, which checks
 * the arguments and chooses the implementation.
 */
package com.quarevel;

import kotlin.jvm.functions.Function0;

public final class LazyFactory extends LazyBase {
    public static LazyValue create(LazyMode lazyMode, Function0 initializer) {
        return LazyImplKt.create(lazyMode, initializer);
    }

    public static LazyValue createSynchronized(Function0 initializer) {
        return LazyImplKt.createSynchronized(initializer);
    }
}
