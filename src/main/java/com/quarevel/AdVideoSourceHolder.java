package com.quarevel;

/**
 * The one slot for the self-hosted reward video now asked for (AdDialogManager.setCallback).
 */
public final class AdVideoSourceHolder {
    /**
     * There is a single slot, so a new request replaces the previous source. It is null until one
     * is set.
     */
    public static AdVideoSource source;

    private AdVideoSourceHolder() {
    }
}
