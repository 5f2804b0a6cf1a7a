package com.quarevel;

/**
 * The ad settings that hold until the remote ad config has been stored (AdPrefs falls back to
 * these while isRemoteConfigured is false). The ad slot ids come only with the remote config, so
 * their defaults are empty; the counts let one ad of each kind load at a time, with no pools kept
 * ready, and one splash ad per launch.
 */
public final class DeviceInfo {
    /**
     * The single shared instance. The constructor is private.
     */
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    /**
     * These ten getters each return an empty string and nothing else.
     */
    public String getDefaultRegion() {
        return "";
    }

    public String getDefaultNickname() {
        return "";
    }

    public String getDefaultAvatarUrl() {
        return "";
    }

    public String getDefaultCountryCode() {
        return "";
    }

    public String getDefaultAuthToken() {
        return "";
    }

    public String getDefaultServer() {
        return "";
    }

    public String getDefaultProfileId() {
        return "";
    }

    public String getDefaultClientKey() {
        return "";
    }

    public String getDefaultUserNote() {
        return "";
    }

    public String getDefaultSubtitle() {
        return "";
    }

    /** Full-screen ads kept loaded ahead. */
    public static int getDefaultPollInterval() {
        // 0 keeps no full-screen ad loaded ahead. Together with the limit of 1 below, at most one
        // loads at a time.
        return 0;
    }

    /** Full-screen ad loads at a time. */
    public static int getDefaultLaunchLimit() {
        return 1;
    }

    /** Reward videos kept loaded ahead. */
    public static int getDefaultDebugMode() {
        return 0;
    }

    /** Reward video loads at a time. */
    public static int getDefaultLaunchCount() {
        return 1;
    }

    /** Splash ads per cold launch. */
    public static int getDefaultPlayMode() {
        return 1;
    }

    /** Splash ads per hot launch. */
    public static int getDefaultMaxRetry() {
        return 1;
    }

    /** How long a hot-launch splash may take, in ms. */
    public static long getDefaultDuration() {
        // 3500 ms is 3.5 seconds.
        return 3500L;
    }
}
