package com.quarevel;

import com.didichuxing.doraemonkit.util.ScreenUtils;
import com.quarevel.splash.SplashAdShower;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import kotlin.jvm.functions.Function0;

public final class SplashAds {
    public static boolean active = false;

    // Returns why ads are skipped, or null when they may be shown
    public static String getSkipReason() {
        AdSdkState.INSTANCE.getClass();
        return AdSdkState.debugMode ? NullableStringDecoder.decode(new byte[]{}, new byte[]{}) : AdSdkState.isRestricted() ? NullableStringDecoder.decode(new byte[]{}, new byte[]{}) : AdSdkState.isNewUser() ? NullableStringDecoder.decode(new byte[]{}, new byte[]{}) : null;
    }

    public static void showRewardAd(FragmentActivity fragmentActivity, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function02, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function03, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function04, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (FeatureToggle.isEnabled()) {
            RewardVideoManager.INSTANCE.getClass();
            RewardVideoManager.requestRewardAd(fragmentActivity, function0, function02, function03, function04, z2, z3, z4);
            return;
        }
        AdSdkState.INSTANCE.getClass();
        if (!AdSdkState.isRestricted() && !AdSdkState.isNewUser()) {
            RewardVideoManager.INSTANCE.getClass();
            RewardVideoManager.requestRewardAd(fragmentActivity, function0, function02, function03, function04, z2, z3, z4);
        } else {
            AdDialogManager.setCallback(new SplashCallback(function0, fragmentActivity, z4, function03, function04, function02));
            AdDialogManager.showScreen(fragmentActivity, z);
        }
    }

    public static void showBanner(float f, ViewGroup viewGroup, FragmentActivity fragmentActivity, ViewCallback viewCallback, boolean z) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSdkState.INSTANCE.getClass();
        if (AdSdkState.isDebugMode() || AdSdkState.isRestricted() || AdSdkState.isNewUser() || viewGroup == null) {
            return;
        }
        viewGroup.post(() -> {
            adjustBanner(f, viewGroup, fragmentActivity, viewCallback, z);
        });
    }

    public static void showFullScreenAd(FragmentActivity fragmentActivity, int i, boolean z, long j, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function02, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function03, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function04, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function05, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function06, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSdkState.INSTANCE.getClass();
        if (AdSdkState.isDebugMode() || AdSdkState.isRestricted() || AdSdkState.isNewUser()) {
            if (z) {
                function04.invoke();
                function05.invoke();
                function06.invoke();
                return;
            } else {
                function0.invoke();
                function02.invoke();
                function03.invoke();
                return;
            }
        }
        boolean initialized = SplashState.initialized;
        if (!SplashState.isReady()) {
            SplashAdShower splashAdShower = SplashAdShower.INSTANCE;
            splashAdShower.getClass();
            SplashAdShower.show(fragmentActivity, i, z, j, function0, function02, function03, function04, function05, function06);
        } else {
            ThreadUtils.runOnMainThreadDelayed(() -> {
                retryShowFullScreenAd(fragmentActivity, i, z, j, function0, function02, function03, function04, function05, function06);
            }, 1000L);
        }
    }

    public static void loadSplash(FragmentActivity fragmentActivity, ViewGroup viewGroup, Function0 function0, Function0 function02) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSdkState.INSTANCE.getClass();
        if (AdSdkState.isDebugMode() || AdSdkState.isRestricted() || AdSdkState.isNewUser()) {
            if (function02 != null) {
                function02.invoke();
                return;
            }
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + TTAdSdk.isSdkReady());
        tryLoadSplash(fragmentActivity, viewGroup, function0, function02, elapsedRealtime, false);
    }

    public static final void retryLoadSplash(FragmentActivity fragmentActivity, ViewGroup viewGroup, Function0 function0, Function0 function02, long j, LoadState loadState) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(loadState, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tryLoadSplash(fragmentActivity, viewGroup, function0, function02, j, loadState.forced);
    }

    // Polls every 100 ms until the SDK is ready; gives up after 10 s and forces SDK init once after 2 s
    public static void tryLoadSplash(FragmentActivity fragmentActivity, ViewGroup viewGroup, Function0 function0, Function0 function02, long j, boolean z) {
        if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (function02 != null) {
                function02.invoke();
                return;
            }
            return;
        }
        String skipReason = getSkipReason();
        if (skipReason != null) {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + skipReason);
            if (function02 != null) {
                function02.invoke();
                return;
            }
            return;
        }
        if (!TTAdSdk.isSdkReady()) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - j;
            if (elapsedRealtime >= 10000) {
                AdLogger.INSTANCE.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedRealtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdSdkState.recordTimeout(AdSdkState.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            }
            LoadState loadState = new LoadState();
            loadState.forced = z;
            if (!z && elapsedRealtime >= 2000) {
                loadState.forced = true;
                AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedRealtime);
                AdSdkState.INSTANCE.initAdSdk();
            }
            ThreadUtils.runOnMainThreadDelayed(() -> {
                retryLoadSplash(fragmentActivity, viewGroup, function0, function02, j, loadState);
            }, 100L);
            return;
        }
        long elapsedRealtime2 = SystemClock.elapsedRealtime() - j;
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedRealtime2);
        SplashAdManager.INSTANCE.requestAndShow(fragmentActivity, viewGroup, function0, function02, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void showSplash(FragmentActivity fragmentActivity, ViewGroup viewGroup, Function0 function0, Function0 function02, String str) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSdkState.INSTANCE.getClass();
        if (AdSdkState.isDebugMode() || AdSdkState.isRestricted() || AdSdkState.isNewUser()) {
            boolean initialized = SplashState.initialized;
            SplashState.reset();
            if (function02 != null) {
                function02.invoke();
                return;
            }
            return;
        }
        SplashAdManager.INSTANCE.requestAndShow(fragmentActivity, viewGroup, function0, function02, StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }

    public static void showLimitedAd(FragmentActivity fragmentActivity, Function0 function0, Function0 function02, Function0 function03) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function02, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function03, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSdkState.INSTANCE.getClass();
        if (AdSdkState.isDebugMode() || AdSdkState.isRestricted() || AdSdkState.isNewUser()) {
            function0.invoke();
            function02.invoke();
            function03.invoke();
            return;
        }
        boolean initialized = SplashState.initialized;
        if (!SplashState.isReady()) {
            SplashAdShower splashAdShower = SplashAdShower.INSTANCE;
            NullSupplier nullSupplier = NullSupplier.INSTANCE;
            splashAdShower.getClass();
            SplashAdShower.showWithLimitCheck(fragmentActivity, 0L, function0, nullSupplier, function02, function03);
        } else {
            ThreadUtils.runOnMainThreadDelayed(() -> {
                retryShowLimitedAd(fragmentActivity, function0, function02, function03);
            }, 1000L);
        }
    }

    // Uses the container's inner width in dp, or the screen width when that is 100 dp or less
    public static final void adjustBanner(float f, ViewGroup viewGroup, FragmentActivity fragmentActivity, ViewCallback viewCallback, boolean z) {
        Integer valueOf;
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (f <= 100.0f) {
            Integer valueOf2 = Integer.valueOf(viewGroup.getPaddingStart());
            Integer num = valueOf2.intValue() > 0 ? valueOf2 : null;
            int intValue = num != null ? num.intValue() : viewGroup.getPaddingLeft();
            Integer valueOf3 = Integer.valueOf(viewGroup.getPaddingEnd());
            if (valueOf3.intValue() > 0) {
                valueOf = valueOf3;
            } else {
                valueOf = null;
            }
            int intValue2 = valueOf != null ? valueOf.intValue() : viewGroup.getPaddingRight();
            int width = viewGroup.getWidth() - intValue;
            f = (width - intValue2) / ScreenUtils.getScreenDensity();
        }
        if (f <= 100.0f) {
            f = ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensity();
        }
        ViewWidthAdjuster.INSTANCE.getClass();
        ViewWidthAdjuster.adjust(f, viewGroup, fragmentActivity, viewCallback, z);
    }

    public static final void retryShowFullScreenAd(FragmentActivity fragmentActivity, int i, boolean z, long j, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function02, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function03, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function04, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function05, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function06, StringDecoder.decode(new byte[]{}, new byte[]{}));
        showFullScreenAd(fragmentActivity, i, z, j, function0, function02, function03, function04, function05, function06);
    }

    public static final void retryShowLimitedAd(FragmentActivity fragmentActivity, Function0 function0, Function0 function02, Function0 function03) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function02, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function03, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
            return;
        }
        showLimitedAd(fragmentActivity, function0, function02, function03);
    }

    public static boolean isActive() {
        return active;
    }
}
