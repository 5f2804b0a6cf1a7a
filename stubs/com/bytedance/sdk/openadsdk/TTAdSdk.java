// Stand-in for the Pangle/CSJ ad SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk):
// the ad service can't be reached here, so its ads are the plain placeholders of TTAdNative.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    // The stand-in service needs no start-up, so it is always ready
    public static boolean isSdkReady() {
        return true;
    }
}
