package com.quarevel;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * What SplashAdManager.loadSplashAd reports back for one splash ad: its load and render, then
 * its show, click and close (relayed by SplashEventListener).
 */
public interface SplashAdCallback {
    /**
     * Every method is empty by default, so an implementer overrides only what it needs.
     */
    default void onSplashLoadFail(CSJAdError error) {
    }

    default void onSplashRenderSuccess(CSJSplashAd ad) {
    }

    default void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
    }

    default void onSplashAdClick(CSJSplashAd ad) {
    }

    /**
     * Ends the ad's life; SplashAdListener ends its request here.
     */
    default void onSplashAdClose(CSJSplashAd ad, int closeType) {
    }

    default void onSplashAdShow(CSJSplashAd ad) {
    }
}
