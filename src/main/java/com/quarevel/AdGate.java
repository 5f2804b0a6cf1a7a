/*
 * Reports ad-related readiness flags by reading shared state owned by other classes. The stored
 * config value, the SDK context and start state, and the splash active flag are each read fresh on
 * every call, and nothing is cached here.
 */
package com.quarevel;

import com.dramero.base.util.MMKVUtil;

public class AdGate {

    /**
     * Does nothing; callers can invoke it in any order relative to the query methods.
     */
    public static void init() {
    }

    public static boolean isConfigEnabled() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Asks for a default of 0, so a missing entry reads as disabled.
        Object value = MMKVUtil.INSTANCE.get(key, 0);
        // Any non-Integer value is treated as 0 rather than failing the cast.
        int enabled = value instanceof Integer ? (Integer) value : 0;
        // Only exactly 1 enables it: a stored 2 or -1 returns false.
        return enabled == 1;
    }

    public static boolean isHolderSet() {
        return AdSdkState.context != null;
    }

    public static boolean isHolderReady() {
        return AdSdkState.INSTANCE.isStarted();
    }

    public static boolean isDebugFlag() {
        return SplashAds.active;
    }

}
