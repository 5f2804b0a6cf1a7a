package com.quarevel;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Runtime switches of the ad flow, refreshed when the ad SDK starts and whenever a splash screen
 * resumes.
 */
public final class FeatureToggle {
    /**
     * Stays false until the first refresh.
     */
    private static boolean hotSplashEnabled;

    private FeatureToggle() {
    }

    /**
     * True once the ad SDK has started in this process: a new launch is then a hot start, which
     * the hot-start splash (FrontActivity) serves, not the cold splash.
     */
    public static boolean isHotSplashEnabled() {
        return hotSplashEnabled;
    }

    /** Screens report coming back (fromBack) only when a hot start is possible. */
    public static boolean isBackEnabled() {
        // Reads the same flag as isHotSplashEnabled, so both change together on refresh.
        return hotSplashEnabled;
    }

    /** A ready SDK serves reward videos, except on a restricted device, where the state decides. */
    public static boolean isEnabled() {
        // Checked on every call, not cached by refresh, so it follows the SDK as it becomes ready.
        return TTAdSdk.isSdkReady() && !AdSdkState.isRestricted();
    }

    public static void refresh() {
        // Drops back to false if the state reports the SDK as not started.
        hotSplashEnabled = AdSdkState.INSTANCE.isStarted();
    }
}
