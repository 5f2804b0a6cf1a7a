package com.quarevel.common;

import android.app.Application;

import com.quarevel.ActivityLifecycleTracker;
import com.quarevel.HotSplashLauncher;

/**
 * Runs after ProjectConfig is set: starts the app-wide services, the activity tracker that tells
 * the ad code when the app comes to the foreground or leaves it.
 */
public final class ServiceInitializer {
    public static final ServiceInitializer instance = new ServiceInitializer();

    private ServiceInitializer() {
    }

    public void init(Application app) {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance);
        // Coming back from the background brings the hot-start splash
        ActivityLifecycleTracker.getListeners().add(HotSplashLauncher.INSTANCE);
    }
}
