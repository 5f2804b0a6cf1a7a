package com.quarevel;

import android.app.Activity;
import android.content.Intent;

/**
 * The hot start: when the app comes back from the background (ActivityLifecycleTracker), the ad
 * SDK's hot-splash screen (UserInfo.activityClass, FrontActivity) is put over the screen the user
 * returns to, once the SDK has started (FeatureToggle.isHotSplashEnabled). The splash screens
 * themselves are left alone.
 */
public final class HotSplashLauncher implements LifecycleListener {
    public static final HotSplashLauncher INSTANCE = new HotSplashLauncher();

    /**
     * Set on background and cleared by the next foreground, so one return triggers at most one
     * splash.
     */
    private boolean inBackground;

    private HotSplashLauncher() {
    }

    @Override
    public void onBackground() {
        inBackground = true;
    }

    @Override
    public void onForeground() {
        // The first foreground after a cold start follows no background, so it never shows the hot
        // splash.
        if (!inBackground) {
            return;
        }
        inBackground = false;
        UserInfo info = AdSdkState.INSTANCE.getUserInfo();
        Activity current = ActivityLifecycleTracker.getCurrentActivity();
        // The SDK must have started and a splash class must be known. Without a current screen
        // there is nothing to launch from.
        if (!FeatureToggle.isHotSplashEnabled() || info == null || info.getActivityClass() == null || current == null) {
            return;
        }
        // The splash is not stacked on itself, or on the screen it leads to.
        if (info.getActivityClass().isInstance(current)
                || (info.getTargetClass() != null && info.getTargetClass().isInstance(current))) {
            return;
        }
        // Started from the current screen, so it opens over the screen the user returned to.
        current.startActivity(new Intent(current, info.getActivityClass()));
    }
}
