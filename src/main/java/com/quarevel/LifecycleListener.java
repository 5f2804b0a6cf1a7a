package com.quarevel;

/**
 * Told by ActivityLifecycleTracker whether the app has a screen in the foreground.
 */
public interface LifecycleListener {
    /**
     * Called when the app gains a foreground screen; onBackground is its counterpart.
     */
    void onForeground();

    void onBackground();
}
