package com.quarevel;

public class AdGate {

    public static void init() {
    }

    public static boolean isConfigEnabled() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object value = ConfigStorage.get(key, 0);
        int enabled = value instanceof Integer ? (Integer) value : 0;
        return enabled == 1;
    }

    public static boolean isHolderSet() {
        return AdAppManager.holder != null;
    }

    public static boolean isHolderReady() {
        return AdAppManager.INSTANCE.takeSavedFlag();
    }

    public static boolean isDebugFlag() {
        return SplashAds.debugEnabled;
    }

}
