package com.quarevel;

import java.io.Serializable;

/**
 * Mutable boolean holder whose field can change while the reference stays final. toString prints
 * only the value.
 */
public final class LoadState implements Serializable {

    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
