package com.quarevel;

import java.io.Serializable;

/**
 * Mutable boolean holder whose field can change while the reference stays final. toString prints
 * only the value.
 */
public final class LoadState implements Serializable {

    public boolean value;

    /** Set once a waiting splash load has forced the ad SDK to start (SplashAds.tryLoadSplash). */
    public boolean forced;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
