/*
 * Mutable, serializable holder for one int, printed as that int.
 */
package com.quarevel;

import java.io.Serializable;

public final class IntBox implements Serializable {

    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
