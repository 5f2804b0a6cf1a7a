package com.quarevel;

/**
 * The Tracker that AdDialogManager.setTracker hands in.
 */
public final class TrackerHolder {
    /**
     * Null until AdDialogManager.setTracker assigns it; callers must check.
     */
    public static Tracker tracker;

    private TrackerHolder() {
    }
}
