package com.quarevel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.Timer;

/**
 * The ad SDK's state for the whole process and its start. The splash screen (SplashAd) starts it
 * through AppConstants.startSplash; without the agreement it asks for the privacy dialog first,
 * then it starts the ad SDK, reports back (uMengInitComplete, updateChannel, adInitComplete) and
 * hands over to the splash ad, whose end leads the screen on (checkInitState -> splashToMain).
 */
public final class AdSdkState {
    public static final AdSdkState INSTANCE = new AdSdkState();

    /** The application, set by init. */
    public static Context context;

    /** A debug run shows no ads. */
    public static boolean debugMode;

    /** Set for an install the server marks as new; ads are then held back. No server says so here. */
    private static boolean newUser;

    /**
     * Empty until init supplies the channel passed to updateChannel.
     */
    private String channel = "";
    private SplashAd splashAd;
    private UserInfo userInfo;
    private AdListener pushConfig;
    private Timer timer;
    /**
     * Lets initAdSdk run once. recordTimeout clears it so the next load starts again.
     */
    private boolean started;
    private boolean fromUninstall;

    private AdSdkState() {
    }

    public static Application getApplication() {
        return (Application) context;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Until the user has accepted the privacy policy the ad SDKs are off (restricted mode); only
     * the self-hosted player may serve.
     */
    public static boolean isRestricted() {
        return !SdkSettings.INSTANCE.hasAgreedPolicy();
    }

    public static boolean isNewUser() {
        return newUser;
    }

    /**
     * The SDK did not come up in time for a splash: the next load starts it again.
     */
    public static void recordTimeout(AdSdkState state, String where) {
        AdLogger.INSTANCE.error(where);
        // Clearing this also makes isOfflineMode true until initAdSdk runs again.
        state.started = false;
    }

    public static void logPair(String key, String value) {
        AdLogger.INSTANCE.info(key + value);
    }

    public void init(Application app, String channel) {
        context = app;
        this.channel = channel;
    }

    public void attachListener(SplashAd sa) {
        this.splashAd = sa;
    }

    public void setPushConfig(AdListener listener) {
        this.pushConfig = listener;
    }

    public void setFromUninstall(boolean fromUninstall) {
        this.fromUninstall = fromUninstall;
    }

    /**
     * Starts the SDK for the splash screen sa. Without the agreement the screen is asked to show
     * the privacy dialog, and the start goes on from onPrivacyAgreed.
     */
    public void start(boolean agreed, UserInfo info, SplashAd sa) {
        // Kept before the agreement check so that onPrivacyAgreed can resume with the same user
        // and screen.
        this.userInfo = info;
        this.splashAd = sa;
        if (!agreed) {
            sa.showPrivacy();
            return;
        }
        // The order is: start the SDK, then the screen's callbacks, then the feed refresh, then
        // the splash.
        initAdSdk();
        sa.uMengInitComplete();
        sa.updateChannel(channel);
        sa.adInitComplete();
        if (pushConfig != null) {
            pushConfig.refreshFeed();
        }
        // fromUninstall is never reset here, so every later start also takes the hot splash.
        if (fromUninstall) {
            sa.hotSplash();
        } else {
            sa.coldSplash();
        }
    }

    public void onPrivacyAgreed(Application app) {
        // Stored before the restart, so isRestricted is already false during it.
        SdkSettings.INSTANCE.setAgreedPolicy(true);
        // With no splash screen waiting, the agreement is only stored.
        if (splashAd != null) {
            start(true, userInfo, splashAd);
        }
    }

    /**
     * Starts the ad SDK once per process (the ad service itself needs no start: it is ready as
     * soon as TTAdSdk.isSdkReady says so).
     */
    public void initAdSdk() {
        if (!started) {
            started = true;
            // Runs only on the first start per process, unless recordTimeout cleared started.
            SdkSettings.INSTANCE.setOnboarded(true);
            FeatureToggle.refresh();
        }
    }

    /** The app's ad config from the splash screen: its hot- and cold-splash screens. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Called when the cold splash is over: the splash screen moves on.
     */
    public void checkInitState() {
        if (splashAd != null) {
            splashAd.splashToMain();
        }
    }

    public void release() {
        splashAd = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Offline means the SDK has not started, or its start timed out.
     */
    public boolean isOfflineMode() {
        return !started;
    }

    public boolean readFlag() {
        return pushConfig != null;
    }

    public Timer getTimer() {
        return timer;
    }

    /**
     * The splash ad's id for this install, kept by the SDK.
     */
    public String getStoredValue() {
        return SdkSettings.INSTANCE.getSplashId();
    }

    public String getChannel() {
        return channel;
    }

    /**
     * A screen's launching intent; a uninstall-flow launch is remembered for the next start.
     */
    public void handleIntent(Intent intent) {
        // This only ever sets the flag. An intent without the extra leaves an earlier true in
        // place.
        if (intent != null && intent.hasExtra(IntentKeys.INTENT_UNINSTALL_REASON)) {
            fromUninstall = true;
        }
    }
}
