package com.quarevel;

/**
 * Told about the lifecycle of the page an ad was shown on (AdDialogManager.bindObserver); the
 * ad's resources go when the page is destroyed.
 */
public interface DestroyListener {
    /**
     * Start and stop default to doing nothing, so a listener need only handle onDestroy.
     */
    default void onStart() {
    }

    default void onStop() {
    }

    void onDestroy();
}
