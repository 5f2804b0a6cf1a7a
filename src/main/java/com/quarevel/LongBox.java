/*
 * Mutable, serializable holder for one long, printed as that long.
 */
package com.quarevel;

import java.io.Serializable;

public final class LongBox implements Serializable {

    public long value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
