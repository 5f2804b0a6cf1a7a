/*
 * Holds one process-wide flag in a static field, so every caller reading or setting it through the
 * singleton sees the same value.
 */
package com.dramero.base.config;

public final class ADBusConfig {

    private static boolean isBackShowInterstitialAD;

    public static final ADBusConfig INSTANCE = new ADBusConfig();

    private ADBusConfig() {

    }

    public final boolean isBackShowInterstitialAD() {
        return isBackShowInterstitialAD;
    }

    public final void setBackShowInterstitialAD(boolean backShowInterstitialAD) {
        isBackShowInterstitialAD = backShowInterstitialAD;
    }
}
