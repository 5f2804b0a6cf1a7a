package com.quarevel;

/** Extras that launch the splash screen for a particular flow. */
public final class IntentKeys {
    /** The launch comes from the uninstall flow: the user is asked why. */
    public static final String INTENT_UNINSTALL_REASON = "INTENT_UNINSTALL_REASON";

    /**
     * Only constants live here, so no instance is ever made.
     */
    private IntentKeys() {
    }
}
