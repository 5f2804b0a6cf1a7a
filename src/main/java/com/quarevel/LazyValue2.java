/*
 * Creates a value lazily, once, using double-checked locking. Later calls return the stored value
 * and ignore their arguments.
 */
package com.quarevel;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValue2<T> {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile T value;

    public abstract T create(Object... args);

    public final T get(Object... args) {
        if (!initialized.get() && value == null) {
            synchronized (this) {
                if (!initialized.get() && value == null) {
                    // Creation runs only when both checks fail. If create returns null, value
                    // stays null, but the flag that is set afterward still prevents a second
                    // creation.
                    value = create(args);
                    initialized.set(true);
                }
            }
        }
        return value;
    }
}
