package com.quarevel;

/**
 * The click tracker that AdDialogManager.setHandler hands in; DetailActivity reports to it.
 */
public final class AdManagerApiHolder {
    /**
     * Null until a tracker is set, so readers must check before calling.
     */
    public static AdManagerApi handler;

    private AdManagerApiHolder() {
    }
}
