/*
 * Mutable, serializable holder for one value of any type; a null value prints as "null".
 */
package com.quarevel;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable {

    public T value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
