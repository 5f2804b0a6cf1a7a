package com.quarevel;

/**
 * Told when a self-hosted ad was asked for but not shown (AdDialogManager.showScreen).
 */
public interface Tracker {
    /**
     * Called with no details: only the fact that the ad was not shown.
     */
    void track();
}
