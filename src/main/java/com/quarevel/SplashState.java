package com.quarevel;

/**
 * Whether a splash ad is loading or on screen. Full-screen and interstitial ads wait while it is
 * (SplashAds, SplashAdShower), so they don't cover the splash.
 */
public final class SplashState {
    /**
     * Static and process-wide: one flag covers every splash.
     */
    public static boolean initialized;

    private SplashState() {
    }

    public static boolean isReady() {
        return initialized;
    }

    /**
     * Clears the flag so full-screen and interstitial ads may show again.
     */
    public static void reset() {
        initialized = false;
    }
}
