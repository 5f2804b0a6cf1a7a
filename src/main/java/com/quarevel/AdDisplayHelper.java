/*
 * Wraps the SplashAds entry points behind listener interfaces. Each show method turns listener
 * methods into function callbacks that check the listener for null and return null, so callers may
 * pass a null listener. The splash flow in showSplashInView ends in showSplashAd, which logs,
 * reports the finish and asks AdSdkState to check its init state. The helper keeps no state, and
 * prepareBannerAd and preloadSplash have empty bodies.
 */
package com.quarevel;

import kotlin.Unit;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public class AdDisplayHelper {

    public AdDisplayHelper() {
    }

    public void prepareBannerAd(FragmentActivity activity, ViewGroup adContainer, float widthRatio, float heightRatio, ScanMarker marker, boolean autoShow) {

    }

    public void preloadSplash(FragmentActivity activity) {
    }

    /**
     * Static so that loadSplash's finish callback can call it. The listener may be null; the SDK
     * init check runs either way, and null stands in for the Unit result.
     */
    public static Unit showSplashAd(SplashAdListener listener) {
        CallerLog.logInfo(StringDecoder2.k(new byte[]{}, new byte[]{}));
        if (listener != null) listener.onSplashAdFinished();
        AdSdkState.INSTANCE.checkInitState();
        return null;
    }

    /**
     * Six callbacks in this order: loaded, show, close, then the delayed counterparts of the same
     * three.
     */
    public void showFullScreenAd(FragmentActivity activity, int adSource, boolean showActive, long delayTime, DelayedAdListener l) {
        SplashAds.showFullScreenAd(activity, adSource, showActive, delayTime, () -> {
            if (l != null) l.onLoaded();
            return null;
        }, () -> {
            if (l != null) l.onShow();
            return null;
        }, () -> {
            if (l != null) l.onClose();
            return null;
        }, () -> {
            if (l != null) l.delayLoaded();
            return null;
        }, () -> {
            if (l != null) l.delayOnShow();
            return null;
        }, () -> {
            if (l != null) l.delayOnClose();
            return null;
        });
    }

    /**
     * Passes a height ratio of 0f to showBanner; showNativeAdWithRatio below passes the caller's
     * ratio instead.
     */
    public void showNativeAd(FragmentActivity activity, ViewGroup container, ViewCallback callback, String source, boolean forceLoad, boolean autoShow) {
        SplashAds.showBanner(0f, container, activity, callback, forceLoad);
    }

    public void showNativeAdWithRatio(FragmentActivity activity, ViewGroup container, ViewCallback callback, String source, boolean forceLoad, boolean autoShow, float heightRatio) {
        SplashAds.showBanner(heightRatio, container, activity, callback, forceLoad);
    }

    /**
     * Three callbacks, loaded, show and close, go to showLimitedAd; showExitAd uses the same call.
     */
    public void showInterstitialAd(FragmentActivity activity, InterstitialListener listener) {
        SplashAds.showLimitedAd(activity, () -> {
            if (listener != null) listener.onLoaded();
            return null;
        }, () -> {
            if (listener != null) listener.onShow();
            return null;
        }, () -> {
            if (listener != null) listener.onClose();
            return null;
        });
    }

    /**
     * The finish callback goes through showSplashAd, so it also logs and rechecks SDK init, unlike
     * showSplashWithText, which only calls onSplashAdFinished.
     */
    public void showSplashInView(FragmentActivity activity, ViewGroup container, SplashAdListener listener) {
        SplashAds.loadSplash(activity, container, () -> {
            if (listener != null) listener.onShow();
            return null;
        }, () -> showSplashAd(listener));
    }

    /**
     * The text is passed to showSplash as its last argument, after both callbacks.
     */
    public void showSplashWithText(FragmentActivity activity, ViewGroup container, String text, SplashAdListener listener) {
        SplashAds.showSplash(activity, container, () -> {
            if (listener != null) listener.onShow();
            return null;
        }, () -> {
            if (listener != null) listener.onSplashAdFinished();
            return null;
        }, text);
    }

    public void showExitAd(FragmentActivity activity, ExitAdListener l) {
        SplashAds.showLimitedAd(activity, () -> {
            if (l != null) l.onLoaded();
            return null;
        }, () -> {
            if (l != null) l.onShow();
            return null;
        }, () -> {
            if (l != null) l.onClose();
            return null;
        });
    }

    /**
     * Callbacks run in the order show, invalid, reward, close; a fixed true sits between
     * muteAtStart and skipButtonVisible.
     */
    public void showRewardVideoAd(FragmentActivity activity, RewardAdListener rl, boolean forceReload, boolean muteAtStart, boolean skipButtonVisible) {
        SplashAds.showRewardAd(activity, () -> {
            if (rl != null) rl.onShow();
            return null;
        }, () -> {
            if (rl != null) rl.inValid();
            return null;
        }, () -> {
            if (rl != null) rl.onReward();
            return null;
        }, () -> {
            if (rl != null) rl.onClose();
            return null;
        }, forceReload, muteAtStart, true, skipButtonVisible);
    }

    /**
     * Every method here and in the interfaces below has an empty default, so an implementer
     * overrides only the events it needs.
     */
    public interface ExitAdListener {
        default void onLoaded() {
        }

        default void onShow() {
        }

        default void onClose() {
        }
    }

    /**
     * inValid is wired to the second callback that showRewardAd is given.
     */
    public interface RewardAdListener {
        default void inValid() {
        }

        default void onShow() {
        }

        default void onReward() {
        }

        default void onClose() {
        }
    }

    public interface SplashAdListener {
        default void onShow() {
        }

        default void onSplashAdFinished() {
        }
    }

    /**
     * The delay methods receive the last three of the six callbacks in showFullScreenAd.
     */
    public interface DelayedAdListener {
        default void onLoaded() {
        }

        default void onShow() {
        }

        default void onClose() {
        }

        default void delayLoaded() {
        }

        default void delayOnShow() {
        }

        default void delayOnClose() {
        }
    }

    public interface InterstitialListener {
        default void onLoaded() {
        }

        default void onShow() {
        }

        default void onClose() {
        }
    }

}
