package com.quarevel.common;

import android.app.Application;

import com.quarevel.ActivityLifecycleTracker;
import com.quarevel.HotSplashLauncher;
import com.quarevel.LogFacade;
import com.quarevel.RoutedLogger;

/**
 * Runs after ProjectConfig is set: starts the app-wide services, the activity tracker that tells
 * the ad code when the app comes to the foreground or leaves it, and the sink that LogFacade's
 * lines go to.
 */
public final class ServiceInitializer {
    public static final ServiceInitializer instance = new ServiceInitializer();

    private ServiceInitializer() {
    }

    /**
     * Call once: a second call would register the tracker again, and each registration receives
     * every lifecycle event.
     */
    public void init(Application app) {
        // Only activities created after this call are seen, so it has to run before the first
        // screen opens.
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance);
        // Coming back from the background brings the hot-start splash
        ActivityLifecycleTracker.getListeners().add(HotSplashLauncher.INSTANCE);
        // LogFacade drops its lines until a delegate is set; RoutedLogger is the only sink
        LogFacade.delegate = new RoutedLogger();
    }
}
