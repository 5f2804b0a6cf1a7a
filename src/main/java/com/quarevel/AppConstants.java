package com.quarevel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.dramero.base.util.Utils;

import java.util.Timer;

public class AppConstants {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        NullableStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String KEY_PRIMARY = StringDecoder2.k(new byte[]{}, new byte[]{});

    public static final String KEY_SECONDARY = StringDecoder2.k(new byte[]{}, new byte[]{});

    public static void init(Application app, SplashAd sa) {
        AdSdkState.INSTANCE.attachListener(sa);
    }

    public static void initAnalytics(Application app, String channel) {
        AdSdkState.INSTANCE.init(app, channel);
    }

    public static String getSdkVersion() {
        return SdkSettings.INSTANCE.getDownloadPath();
    }

    public static boolean isInitialized() {
        return SdkSettings.INSTANCE.isOnboarded();
    }

    public static void startSplash(Application app, boolean isHotStart, UserInfo info, SplashAd sa) {
        AdSdkState.INSTANCE.start(isHotStart, info, sa);
    }

    public static boolean isPrivacyAgreed() {
        return SdkSettings.INSTANCE.hasAgreedPolicy();
    }

    public static void applyChannel(boolean isHotStart) {
        String shareUrl = StringDecoder2.k(new byte[]{}, new byte[]{});
        if (isHotStart) {
            shareUrl = StringDecoder2.k(new byte[]{}, new byte[]{});
        }
        AdLogger.INSTANCE.info(StringDecoder2.k(new byte[]{}, new byte[]{}) + shareUrl);
        SdkSettings.INSTANCE.setShareUrl(shareUrl);
    }

    public static boolean isAgreed() {
        return SdkSettings.INSTANCE.isAutoPlay();
    }

    public static void setCallback(AdListener pc) {
        AdSdkState.INSTANCE.setPushConfig(pc);
    }

    public static boolean isAdEnabled() {
        return AdSdkState.INSTANCE.isOfflineMode();
    }

    public static boolean hasCallback() {
        return AdSdkState.INSTANCE.readFlag();
    }

    public static boolean isHotStart() {
        return AdSdkState.INSTANCE.isRestricted();
    }

    public static void cancelTimer() {
        Timer timer = AdSdkState.INSTANCE.getTimer();
        if (timer != null) timer.cancel();
    }

    public static String getSplashId() {
        return AdSdkState.INSTANCE.getStoredValue();
    }

    public static String getChannel() {
        return AdSdkState.INSTANCE.getChannel();
    }

    public static void handleIntent(Intent intent) {
        AdSdkState.INSTANCE.handleIntent(intent);
    }

    public static void setLogLevel(int level) {
        BlacklistManager.INSTANCE.reportLinkClick(level);
    }

    /**
     * The splash was launched for the uninstall flow; the SDK then shows its hot splash.
     */
    public static void setFromUninstall(boolean fromUninstall) {
        AdSdkState.INSTANCE.setFromUninstall(fromUninstall);
    }

    /**
     * The user accepted the privacy dialog: the agreement is recorded and the start that waited
     * for it goes on.
     */
    public static void onPrivacyAgreed(Application app, Activity activity) {
        AdSdkState.INSTANCE.onPrivacyAgreed(app);
    }

    /**
     * The splash screen is going away: the SDK drops it and its timer.
     */
    public static void release() {
        AdSdkState.INSTANCE.release();
    }

    /**
     * The number of the SIM in the phone, which one-tap login signs in with; "" when the phone
     * doesn't tell it (no SIM, or the number may not be read).
     */
    public static String getH5Phone() {
        try {
            TelephonyManager manager = (TelephonyManager) Utils.Companion.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            String number = manager.getLine1Number();
            return number != null ? number : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    public static boolean isBlackList() {
        return BlacklistManager.INSTANCE.isBlackList();
    }

    /**
     * Ads stay off until the agreement is given, and for a blacklisted device.
     */
    public static boolean isAdDisabled() {
        return !SdkSettings.INSTANCE.hasAgreedPolicy() || isBlackList();
    }

    /**
     * The id shown beside the welcome title; the SDK gives one only in debug mode.
     */
    public static String getBusinessId() {
        return AdSdkState.isDebugMode() ? getChannel() : "";
    }
}
