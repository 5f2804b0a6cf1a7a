package com.quarevel;

import com.dramero.base.util.MMKVUtil;

/**
 * The ad SDK's persisted settings: the agreement, whether it has started on this install, its
 * share link and splash id.
 */
public final class SdkSettings {
    /**
     * The one instance; every value lives in MMKV, so it survives restarts.
     */
    public static final SdkSettings INSTANCE = new SdkSettings();

    /** The ad SDK's version, shown in the Mine tab. */
    private static final String SDK_VERSION = "1.0.0";

    private SdkSettings() {
    }

    public String getDownloadPath() {
        return SDK_VERSION;
    }

    /**
     * False until setOnboarded(true) has run on this install.
     */
    public boolean isOnboarded() {
        return MMKVUtil.INSTANCE.get("sdk_onboarded", false);
    }

    public void setOnboarded(boolean onboarded) {
        MMKVUtil.INSTANCE.save("sdk_onboarded", onboarded);
    }

    /**
     * False until the user agrees; clearing it also turns autoplay off.
     */
    public boolean hasAgreedPolicy() {
        return MMKVUtil.INSTANCE.get("sdk_agreed_policy", false);
    }

    public void setAgreedPolicy(boolean agreed) {
        MMKVUtil.INSTANCE.save("sdk_agreed_policy", agreed);
    }

    public void setShareUrl(String url) {
        MMKVUtil.INSTANCE.save("sdk_share_url", url);
    }

    /**
     * Videos play on their own once the user has agreed to the policy.
     */
    public boolean isAutoPlay() {
        // Tied to the agreement itself, so no separate autoplay key exists.
        return hasAgreedPolicy();
    }

    /**
     * Holds the default until a splash id has been saved under "sdk_splash_id".
     */
    public String getSplashId() {
        return MMKVUtil.INSTANCE.get("sdk_splash_id", "");
    }
}
