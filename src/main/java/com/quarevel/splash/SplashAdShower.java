/*
 * Shows full-screen video ads from the TTAdSdk mediation SDK around a splash screen, limited by a
 * per-day show count and a cap on loads in flight. The entry points show and showWithLimitCheck
 * lead to showAd, which serves an ad from the readyAds cache, queues the request in
 * pendingRequests while a preload is running, or starts a direct load through loadAd. A loaded ad
 * goes to the head waiting request, into the cache, or on screen after any remaining delay, and
 * each handoff calls preload to refill the cache. The static fields loadingCount, loading,
 * readyAds and pendingRequests are shared between SDK callbacks and main-thread tasks, so they use
 * atomic and concurrent types. loadWithRetry chains up to maxAttempts show sequences, starting the
 * next one as soon as the current one reports success, failure or skip.
 */
package com.quarevel.splash;

import kotlin.text.StringsKt;
import com.quarevel.StringBuilderUtils;
import com.quarevel.SplashState;
import com.quarevel.ThreadUtils;
import com.quarevel.StringDecoder2;
import com.quarevel.StringDecoder;
import com.quarevel.InvitationCollector;
import com.quarevel.prefs.AdPrefs;
import com.quarevel.AdLogger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 * Holds only static state and static methods; the INSTANCE singleton is passed into several
 * helpers, which only call getClass on it.
 */
public final class SplashAdShower {
    static {
        // the decoded value is not used
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sole instance, since the constructor is private; helpers that take it as a parameter call
     * getClass on it only so that a null argument throws NullPointerException.
     */
    public static final SplashAdShower INSTANCE = new SplashAdShower();
    /**
     * Number of loads in flight, preloads and direct loads together. loadAd refuses to start a new
     * one once this reaches AdPrefs.getLaunchLimit(), raises it before calling the SDK, and both
     * SDK outcome callbacks lower it through decrementLoadingCount.
     */
    public static final AtomicInteger loadingCount = new AtomicInteger(0);
    /**
     * Loaded ads that no request was waiting for, served first-in first-out by showAd; preload
     * stops adding ads once the size reaches AdPrefs.getPollInterval().
     */
    public static final ConcurrentLinkedQueue<CachedAd> readyAds = new ConcurrentLinkedQueue<>();
    /**
     * True while a preload is in flight. In this class only the compareAndSet in preload sets it,
     * and it is cleared when that preload ends or is refused by the load cap; while it is set,
     * showAd queues requests instead of starting a direct load.
     */
    public static final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Requests that arrived while a preload was running. A successful preload hands its ad to the
     * head request; a failed one replays the head request through showAd on the main thread.
     */
    public static final ConcurrentLinkedQueue<PendingRequest> pendingRequests = new ConcurrentLinkedQueue<>();
    public static HashMap<String, Boolean> stateMap = new HashMap<>();

    /**
     * Pairs a loaded ad with the request id used in its log and report lines, so the id follows
     * the ad through the cache; equality and hash cover both fields.
     */
    public static final class CachedAd {
        public final TTFullScreenVideoAd ad;
        public final String requestId;

        /**
         * Both arguments must be non-null; checkNotNull throws at construction instead of later,
         * when the ad is shown.
         */
        public CachedAd(TTFullScreenVideoAd ad, String requestId) {
            Intrinsics.checkNotNull(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(requestId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.ad = ad;
            this.requestId = requestId;
        }

        public final TTFullScreenVideoAd getAd() {
            return this.ad;
        }

        public final String getRequestId() {
            return this.requestId;
        }

        public String toString() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.ad + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.requestId + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CachedAd)) {
                return false;
            }
            CachedAd cachedAd = (CachedAd) obj;
            if (!Intrinsics.areEqual(this.ad, cachedAd.ad)) {
                return false;
            }
            return Intrinsics.areEqual(this.requestId, cachedAd.requestId);
        }

        public int hashCode() {
            return (this.ad.hashCode() * 31) + this.requestId.hashCode();
        }
    }

    /**
     * Captures a showAd call held back until the running preload ends; delayMillis is reused later
     * as the show delay, and the callbacks are the ones the caller gave to showAd.
     */
    public static final class PendingRequest {
        public final FragmentActivity activity;
        public final long delayMillis;
        public final Function0<Unit> onFailure;
        public final Function0<Unit> onFinish;
        public final Function0<Unit> onSkip;
        public final Function0<Unit> onSuccess;

        /**
         * All references must be non-null, so a bad callback fails here rather than when it is
         * finally invoked from an SDK callback.
         */
        public PendingRequest(FragmentActivity activity, long delayMillis, Function0<Unit> onSuccess, Function0<Unit> onFailure, Function0<Unit> onSkip, Function0<Unit> onFinish) {
            Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(onSuccess, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(onFailure, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(onSkip, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(onFinish, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.activity = activity;
            this.delayMillis = delayMillis;
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
            this.onSkip = onSkip;
            this.onFinish = onFinish;
        }

        public final FragmentActivity getActivity() {
            return this.activity;
        }

        public final Function0<Unit> getOnFinish() {
            return this.onFinish;
        }

        public final Function0<Unit> getOnSkip() {
            return this.onSkip;
        }

        public final Function0<Unit> getOnSuccess() {
            return this.onSuccess;
        }

        public final long getDelayMillis() {
            return this.delayMillis;
        }

        public String toString() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.activity + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.delayMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.onSuccess + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.onFailure + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.onSkip + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.onFinish + ')';
        }

        /**
         * Value equality over all six fields, in the same order that hashCode combines them.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PendingRequest)) {
                return false;
            }
            PendingRequest pendingRequest = (PendingRequest) obj;
            if (!Intrinsics.areEqual(this.activity, pendingRequest.activity)) {
                return false;
            }
            if (this.delayMillis != pendingRequest.delayMillis) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onSuccess, pendingRequest.onSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onFailure, pendingRequest.onFailure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onSkip, pendingRequest.onSkip)) {
                return false;
            }
            return Intrinsics.areEqual(this.onFinish, pendingRequest.onFinish);
        }

        public int hashCode() {
            return (((((((((this.activity.hashCode() * 31) + Long.hashCode(this.delayMillis)) * 31) + this.onSuccess.hashCode()) * 31) + this.onFailure.hashCode()) * 31) + this.onSkip.hashCode()) * 31) + this.onFinish.hashCode();
        }
    }

    private SplashAdShower() {
    }

    /**
     * Reads today's show count. The key joins today's date, formatted with a fixed pattern in the
     * default locale, to a fixed suffix, so each calendar day gets its own entry; 0 is passed as
     * the default for a key not yet stored. The stored value is cast to Integer, so that key must
     * only ever be written with an Integer, as incrementDailyCount does.
     */
    public static int getDailyCount() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        Date date = new Date();
        String today = simpleDateFormat.format(Long.valueOf(date.getTime()));
        AdPrefs settingsStore = AdPrefs.INSTANCE;
        String key = today + StringDecoder.decode(new byte[]{}, new byte[]{});
        Integer defaultValue = 0;
        // getClass has no effect here apart from throwing if the reference were null.
        settingsStore.getClass();
        Object stored = AdPrefs.getStoredValue(key, defaultValue);
        Intrinsics.checkNotNullExpressionValue(stored, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ((Integer) stored).intValue();
    }

    /**
     * Stores the count for today's key plus one. Example: a stored count of 2 becomes 3; on the
     * first call of a new day getDailyCount yields the default 0 and 1 is stored.
     */
    public static final void incrementDailyCount(SplashAdShower shower) {
        shower.getClass();
        String today = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.getDefault()).format(Long.valueOf(new Date().getTime()));
        int dailyCount = getDailyCount();
        AdPrefs settingsStore = AdPrefs.INSTANCE;
        String key = today + StringDecoder2.decode(new byte[]{}, new byte[]{});
        Integer newCount = Integer.valueOf(dailyCount + 1);
        settingsStore.getClass();
        AdPrefs.putValue(key, newCount);
    }

    /**
     * Entry point for a chain of up to `attempts` show sequences. All six hooks must be non-null:
     * the next* hooks serve the first attempt and the on* hooks every later attempt. autoScroll
     * and interval are only passed along.
     */
    public static void show(FragmentActivity activity, int attempts, boolean autoScroll, long interval, Function0<Unit> nextBeforeHook, Function0<Unit> nextAfterHook, Function0<Unit> nextLastHook, Function0<Unit> onBeforeHook, Function0<Unit> onAfterHook, Function0<Unit> onLastHook) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(nextBeforeHook, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(nextAfterHook, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(nextLastHook, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onBeforeHook, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onAfterHook, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onLastHook, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The attempt number starts at 1, which gives the first attempt no delay inside
        // loadWithRetry.
        loadWithRetry(activity, 1, attempts, autoScroll, interval, nextBeforeHook, nextAfterHook, nextLastHook, onBeforeHook, onAfterHook, onLastHook);
    }

    /**
     * Runs one attempt through showWithLimitCheck with hooks that wrap the caller's. The two flags
     * are created fresh for each attempt, so each attempt chains the next one at most once and
     * runs its last hook at most once.
     */
    public static void loadWithRetry(final FragmentActivity activity, final int attemptCount, final int maxAttempts, final boolean autoScroll, final long interval, final Function0<Unit> nextBeforeHook, final Function0<Unit> nextAfterHook, final Function0<Unit> nextLastHook, final Function0<Unit> onBeforeHook, final Function0<Unit> onAfterHook, final Function0<Unit> onLastHook) {
        // Guards finishHook so that nextLastHook runs once per attempt even if the finish callback
        // fires again.
        final AtomicBoolean finishInvoked = new AtomicBoolean(false);
        AdLogger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + attemptCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxAttempts);
        // Shared by the success, failure and skip hooks. retryLoad sets it on its first call, so
        // whichever of these fires first starts the next attempt and the others only run their own
        // caller hook.
        final AtomicBoolean retried = new AtomicBoolean(false);
        // nextBeforeHook runs before retryLoad, so it happens before anything the next attempt
        // triggers.
        final Function0<Unit> successHook = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                nextBeforeHook.invoke();
                SplashAdShower.retryLoad(SplashAdShower.INSTANCE, activity, attemptCount, maxAttempts, autoScroll, interval, onBeforeHook, onAfterHook, onLastHook, retried);
                return Unit.INSTANCE;
            }
        };
        // A failure calls no caller hook; it only moves the chain on to the next attempt.
        final Function0<Unit> failureHook = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SplashAdShower.retryLoad(SplashAdShower.INSTANCE, activity, attemptCount, maxAttempts, autoScroll, interval, onBeforeHook, onAfterHook, onLastHook, retried);
                return Unit.INSTANCE;
            }
        };
        // nextAfterHook runs first; if success already fired for this attempt, the retryLoad call
        // here does nothing.
        final Function0<Unit> skipHook = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                nextAfterHook.invoke();
                SplashAdShower.retryLoad(SplashAdShower.INSTANCE, activity, attemptCount, maxAttempts, autoScroll, interval, onBeforeHook, onAfterHook, onLastHook, retried);
                return Unit.INSTANCE;
            }
        };
        // The check and set are two separate steps, so the once-only guard is meant for callbacks
        // arriving on the same thread.
        final Function0<Unit> finishHook = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (!finishInvoked.get()) {
                    finishInvoked.set(true);
                    nextLastHook.invoke();
                }
                return Unit.INSTANCE;
            }
        };
        // The first attempt uses 0 ms and later ones 1000 ms as the timeout passed to showAd.
        // Example with attempts 2 and the daily limit reached: attempt 1's success runs
        // nextBeforeHook and starts attempt 2, whose success, skip and finish run onBeforeHook,
        // onAfterHook and onLastHook while retryLoad finds 2 < 2 false; attempt 1 then runs
        // nextAfterHook without chaining again, and nextLastHook.
        showWithLimitCheck(activity, attemptCount > 1 ? 1000L : 0L, successHook, failureHook, skipHook, finishHook);
    }

    /**
     * Loads one full-screen video ad. With isPreload true it is a background fill for the cache or
     * a queued request, and the callbacks passed in are no-ops; with false it is a direct load for
     * a waiting caller, and timeout is the minimum time from this call until the ad is shown.
     */
    public static void loadAd(final FragmentActivity activity, final boolean isPreload, final long timeout, final Function0<Unit> success, final Function0<Unit> failure, final Function0<Unit> skip, final Function0<Unit> finishCallback) {
        // Start time for working out how much of timeout is left once the ad has loaded.
        final long startTime = System.currentTimeMillis();
        AdPrefs.INSTANCE.getClass();
        int launchLimit = AdPrefs.getLaunchLimit();
        AtomicInteger counter = loadingCount;
        int current = counter.get();
        // Load cap reached: a preload only clears the loading flag so a later preload can try
        // again, while a direct caller gets finishCallback but not failure.
        if (current >= launchLimit) {
            if (!isPreload) {
                AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + current + '/' + launchLimit);
            }
            if (isPreload) {
                loading.set(false);
            } else {
                AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finishCallback.invoke();
            }
            return;
        }
        // A random id ties the log lines and reports of this load together and later travels with
        // the ad in CachedAd.
        final String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + isPreload + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
        // Reports this load with status 0 before it starts; the outcome callbacks report the same
        // id again with 1 or -1.
        InvitationCollector.reportLoadData(requestId, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), "", StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Raised before the SDK call so that the cap already counts this request; each outcome
        // callback lowers it once.
        counter.incrementAndGet();
        // The code id comes from AdPrefs.getRegion(); the mediation slot is unmuted at full volume
        // with bid notification on.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdPrefs.getRegion()).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNullExpressionValue(adSlot, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Both cache callbacks do nothing; showing is driven by onFullScreenVideoAdLoad and by
            // checks on mediation readiness.
            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onError(final int code, final String message) {
                SplashAdShower.decrementLoadingCount(SplashAdShower.INSTANCE);
                // A preload with queued requests skips the refill, because processNextPending
                // below replays the next request through showAd, which may start its own direct
                // load.
                boolean shouldPreload = !(isPreload && !SplashAdShower.getPendingRequests().isEmpty());
                AdLogger appLogger = AdLogger.INSTANCE;
                StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code);
                appLogger.error(StringBuilderUtils.appendDecoded(new byte[]{}, new byte[]{}, builder, message).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(requestId).toString());
                if (isPreload) {
                    // The flag is cleared before processNextPending so that the replayed showAd
                    // loads or uses the cache instead of queuing the request again.
                    SplashAdShower.getLoading().set(false);
                    SplashAdShower.processNextPending(SplashAdShower.INSTANCE);
                } else {
                    // A direct load reports failure here and finishCallback below, so the caller
                    // receives both.
                    failure.invoke();
                }
                // Reports status -1 with the SDK error code as text under this load's id.
                InvitationCollector.reportLoadData(requestId, -1, String.valueOf(code), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finishCallback.invoke();
                if (shouldPreload) {
                    SplashAdShower.preload(activity);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                SplashAdShower.decrementLoadingCount(SplashAdShower.INSTANCE);
                AdLogger appLogger = AdLogger.INSTANCE;
                StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean shouldPreload = true;
                AdLogger.log(builder.append(ad != null).append(StringDecoder.decode(new byte[]{}, new byte[]{})), requestId, appLogger);
                // A null ad follows the error path without a -1 report; a direct caller gets only
                // finishCallback, not failure.
                if (ad == null) {
                    if (isPreload && !SplashAdShower.getPendingRequests().isEmpty()) {
                        shouldPreload = false;
                    }
                    if (isPreload) {
                        SplashAdShower.getLoading().set(false);
                        SplashAdShower.processNextPending(SplashAdShower.INSTANCE);
                    } else {
                        appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        finishCallback.invoke();
                    }
                    if (shouldPreload) {
                        SplashAdShower.preload(activity);
                    }
                    return;
                }
                // The best eCPM string is parsed as a float, with 0 when it is null or not a
                // number, then truncated to an int: "12.7" gives 12 and "abc" gives 0. It is
                // reported with status 1 and the SDK name, or an empty name.
                MediationBaseManager mediationManager = ad.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                    if (bestEcpm != null) {
                        String str = requestId;
                        String ecpm = bestEcpm.getEcpm();
                        float ecpmValue;
                        if (ecpm != null) {
                            Intrinsics.checkNotNullExpressionValue(ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Float parsed = StringsKt.toFloatOrNull(ecpm);
                            if (parsed != null) {
                                ecpmValue = parsed;
                            } else {
                                ecpmValue = 0.0f;
                            }
                        } else {
                            ecpmValue = 0.0f;
                        }
                        int ecpmInt = (int) ecpmValue;
                        String status = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String sdkName = bestEcpm.getSdkName();
                        InvitationCollector.reportLoadData(str, 1, status, sdkName == null ? "" : sdkName, StringDecoder.decode(new byte[]{}, new byte[]{}), ecpmInt);
                    }
                }
                // Preload branch: the ad goes to the head waiting request if there is one,
                // otherwise into the cache.
                if (isPreload) {
                    appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                    // Only the head request is served by this ad; later ones wait for the preload
                    // started below.
                    final PendingRequest pendingRequest = SplashAdShower.getPendingRequests().poll();
                    if (pendingRequest != null) {
                        AdLogger.log(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})), requestId, appLogger);
                        // The listener carries the request's own skip and finish callbacks and
                        // activity, not the no-op callbacks of the preload.
                        SplashAdShower.setInteractionListener(SplashAdShower.INSTANCE, ad, requestId, pendingRequest.getOnSkip(), pendingRequest.getOnFinish(), pendingRequest.getActivity());
                        // If the ad is not ready the request gets onFinish without a show, yet
                        // onSuccess still runs below.
                        if (ad.getMediationManager().isReady()) {
                            long delayMillis = pendingRequest.getDelayMillis();
                            if (delayMillis > 0) {
                                // The delayed show checks readiness again, because the ad may stop
                                // being ready while it waits.
                                ThreadUtils.runOnMainThreadDelayed(() -> {
                                    if (ad.getMediationManager().isReady()) {
                                        ad.showFullScreenVideoAd(pendingRequest.getActivity());
                                    } else {
                                        pendingRequest.getOnFinish().invoke();
                                    }
                                }, delayMillis);
                            } else {
                                ad.showFullScreenVideoAd(pendingRequest.getActivity());
                            }
                        } else {
                            pendingRequest.getOnFinish().invoke();
                        }
                        // Cleared before preload so that its compareAndSet succeeds and the next
                        // fill can start for any request still queued.
                        SplashAdShower.getLoading().set(false);
                        SplashAdShower.preload(pendingRequest.getActivity());
                        pendingRequest.getOnSuccess().invoke();
                    } else {
                        appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                        // No one waiting, so the ad is cached; the preload after it keeps filling
                        // until readyAds reaches AdPrefs.getPollInterval() entries.
                        SplashAdShower.getReadyAds().offer(new CachedAd(ad, requestId));
                        SplashAdShower.getLoading().set(false);
                        SplashAdShower.preload(activity);
                    }
                } else {
                    // Direct branch: the caller's skip and finish callbacks are attached to the ad
                    // before any show.
                    SplashAdShower.setInteractionListener(SplashAdShower.INSTANCE, ad, requestId, skip, finishCallback, activity);
                    if (ad.getMediationManager().isReady()) {
                        // Example: a timeout of 1000 ms and a load that took 300 ms gives a 700 ms
                        // delay before showing; a load that took 1200 ms gives -200, so the ad is
                        // shown at once.
                        long elapsed = System.currentTimeMillis() - startTime;
                        long remaining = timeout - elapsed;
                        if (remaining > 0) {
                            AdLogger.log(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(remaining).append(StringDecoder.decode(new byte[]{}, new byte[]{})), requestId, appLogger);
                            ThreadUtils.runOnMainThreadDelayed(() -> {
                                if (ad.getMediationManager().isReady()) {
                                    ad.showFullScreenVideoAd(activity);
                                } else {
                                    AdLogger logger = AdLogger.INSTANCE;
                                    logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
                                    logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    finishCallback.invoke();
                                }
                            }, remaining);
                        } else {
                            ad.showFullScreenVideoAd(activity);
                        }
                    } else {
                        AdLogger.log(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})), requestId, appLogger);
                        // When not ready yet, up to 3 readiness checks follow, one second apart.
                        SplashAdShower.showAfterDelay(SplashAdShower.INSTANCE, ad, activity, requestId, finishCallback);
                    }
                    // Refill and success run straight away, before the ad is shown or closed; a
                    // chain built by loadWithRetry starts its next attempt at this point.
                    SplashAdShower.preload(activity);
                    success.invoke();
                }
            }
        });
    }

    /**
     * Shows a cached ad with the caller's skip and finish callbacks; the listener is attached here
     * because the cache branch of loadAd attaches none. A positive delay leads to a delayed show
     * that checks readiness again, and an ad that is not ready gets only finishCallback.
     */
    public static void showCachedAd(final CachedAd cachedAd, final FragmentActivity activity, long delayMillis, Function0<Unit> skip, Function0<Unit> finishCallback) {
        final TTFullScreenVideoAd ad = cachedAd.getAd();
        final String requestId = cachedAd.getRequestId();
        ad.setFullScreenVideoAdInteractionListener(new AdInteractionListener(activity, ad, requestId, skip, finishCallback));
        if (cachedAd.getAd().getMediationManager().isReady()) {
            if (delayMillis > 0) {
                ThreadUtils.runOnMainThreadDelayed(() -> showCachedAdIfReady(cachedAd, activity, finishCallback), delayMillis);
            } else {
                cachedAd.getAd().showFullScreenVideoAd(activity);
            }
        } else {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishCallback.invoke();
        }
    }

    /**
     * Delayed half of showCachedAd: checks readiness when the timer fires, and calls
     * finishCallback without a show if the ad is no longer ready.
     */
    public static final void showCachedAdIfReady(CachedAd cachedAd, FragmentActivity fragmentActivity, Function0<Unit> finishCallback) {
        Intrinsics.checkNotNull(cachedAd, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cachedAd.getAd().getMediationManager().isReady()) {
            cachedAd.getAd().showFullScreenVideoAd(fragmentActivity);
        } else {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishCallback.invoke();
        }
    }

    /**
     * Starts a background load unless the cache already holds AdPrefs.getPollInterval() ads or a
     * preload is running. The compareAndSet lets only one caller through across threads; the
     * callbacks are no-ops because the result goes to pendingRequests or readyAds.
     */
    public static void preload(FragmentActivity activity) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int size = readyAds.size();
        AdPrefs.INSTANCE.getClass();
        if (size >= AdPrefs.getPollInterval()) {
            return;
        }
        if (loading.compareAndSet(false, true)) {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Timeout 0, since a preload never shows for the caller of preload.
            loadAd(activity, true, 0L, new Function0() {
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            }, new Function0() {
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            }, new Function0() {
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            }, new Function0() {
                public final Unit invoke() {
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Not-ready path for direct loads: a fixed limit of 3 readiness checks, starting from attempt
     * 1.
     */
    public static final void showAfterDelay(SplashAdShower shower, final TTFullScreenVideoAd ad, final FragmentActivity activity, final String requestId, final Function0<Unit> function0) {
        shower.getClass();
        retryShow(ad, 1, requestId, activity, 3, function0);
    }

    /**
     * Each call waits 1000 ms on the main thread before checking. Example with maxAttempts 3:
     * checks at about 1, 2 and 3 seconds; if the third fails, retryShow with attempt 4 calls
     * onFinish at once, about 3 seconds after the first call.
     */
    public static void retryShow(final TTFullScreenVideoAd ad, final int attempt, final String requestId, final FragmentActivity activity, final int maxAttempts, final Function0<Unit> onFinish) {
        if (attempt > maxAttempts) {
            AdLogger appLogger = AdLogger.INSTANCE;
            appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + maxAttempts + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFinish.invoke();
            return;
        }
        ThreadUtils.runOnMainThreadDelayed(() -> retryShowAttempt(ad, attempt, requestId, activity, maxAttempts, onFinish), 1000L);
    }

    /**
     * Shows the ad if mediation reports it ready, otherwise schedules the next check through
     * retryShow with attempt + 1.
     */
    public static final void retryShowAttempt(TTFullScreenVideoAd ad, int attempt, String requestId, FragmentActivity activity, int maxAttempts, Function0<Unit> onFinish) {
        Intrinsics.checkNotNull(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(requestId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(onFinish, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ad.getMediationManager().isReady()) {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + attempt + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            ad.showFullScreenVideoAd(activity);
        } else {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + attempt + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            INSTANCE.getClass();
            retryShow(ad, attempt + 1, requestId, activity, maxAttempts, onFinish);
        }
    }

    /**
     * Takes at most one queued request and replays it on the main thread; an empty queue does
     * nothing.
     */
    public static void processNextRequest() {
        final PendingRequest request = pendingRequests.poll();
        if (request != null) {
            AdLogger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ThreadUtils.runOnMainThread(() -> startPendingRequest(request));
        }
    }

    public static final void processNextPending(SplashAdShower shower) {
        shower.getClass();
        processNextRequest();
    }

    /**
     * Replays the request through showAd with its delayMillis as the timeout; it may be served
     * from the cache, queued again if another preload has started meanwhile, or loaded directly.
     */
    public static final void startPendingRequest(PendingRequest pendingRequest) {
        SplashAdShower shower = INSTANCE;
        FragmentActivity activity = pendingRequest.activity;
        long delayMillis = pendingRequest.delayMillis;
        Function0<Unit> onSuccess = pendingRequest.onSuccess;
        Function0<Unit> onFailure = pendingRequest.onFailure;
        Function0<Unit> onSkip = pendingRequest.onSkip;
        Function0<Unit> onFinish = pendingRequest.onFinish;
        shower.getClass();
        showAd(activity, delayMillis, onSuccess, onFailure, onSkip, onFinish);
    }

    /**
     * Central dispatch: cache first, then queue behind a running preload, then a direct load. On
     * the cache path timeout is a plain show delay and is not shortened by time already spent.
     */
    public static void showAd(FragmentActivity activity, long timeout, Function0<Unit> success, Function0<Unit> failure, Function0<Unit> skip, Function0<Unit> finishCallback) {
        final CachedAd cachedAd = readyAds.poll();
        if (cachedAd != null) {
            AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            showCachedAd(cachedAd, activity, timeout, skip, finishCallback);
            preload(activity);
            // Success is reported once the show has started or been scheduled, before the ad is
            // closed.
            success.invoke();
            return;
        }
        AdLogger appLogger = AdLogger.INSTANCE;
        appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Queued here, the callbacks wait until the preload ends with an ad for this request or a
        // failure that replays it.
        if (loading.get()) {
            appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pendingRequests.offer(new PendingRequest(activity, timeout, success, failure, skip, finishCallback));
            return;
        }
        loadAd(activity, false, timeout, success, failure, skip, finishCallback);
    }

    /**
     * Gatekeeper for every show. When today's count has reached AdPrefs.getRetryCount(), no ad is
     * loaded and success, skip and finishCallback run at once in that order; otherwise the request
     * goes on to showAd.
     */
    public static void showWithLimitCheck(final FragmentActivity activity, final long timeout, final Function0<Unit> success, final Function0<Unit> failure, final Function0<Unit> skip, final Function0<Unit> finishCallback) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(failure, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(skip, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(finishCallback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int dailyCount = getDailyCount();
        AdLogger appLogger = AdLogger.INSTANCE;
        appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + dailyCount);
        AdPrefs.INSTANCE.getClass();
        if (dailyCount >= AdPrefs.getRetryCount()) {
            appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            success.invoke();
            skip.invoke();
            appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishCallback.invoke();
            return;
        }
        appLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When SplashState.isReady() is true, the call waits 1000 ms on the main thread before
        // reaching showAd; otherwise it goes on at once.
        if (!SplashState.isReady()) {
            showAd(activity, timeout, success, failure, skip, finishCallback);
        } else {
            ThreadUtils.runOnMainThreadDelayed(() -> showDeferred(activity, timeout, success, failure, skip, finishCallback), 1000L);
        }
    }

    /**
     * Delayed half of showWithLimitCheck; it does not check the daily count again.
     */
    public static final void showDeferred(FragmentActivity activity, long timeout, Function0<Unit> success, Function0<Unit> failure, Function0<Unit> skip, Function0<Unit> finishCallback) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(failure, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(skip, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(finishCallback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        INSTANCE.getClass();
        showAd(activity, timeout, success, failure, skip, finishCallback);
    }

    /**
     * Chains the next attempt only on the first call for a given flag and only while attemptCount
     * < maxAttempts. The next attempt receives the on* hooks in both the next* and the on*
     * positions, so every attempt after the first runs the on* set.
     */
    public static final void retryLoad(SplashAdShower shower, final FragmentActivity activity, final int attemptCount, final int maxAttempts, final boolean autoScroll, final long interval, final Function0<Unit> onBeforeHook, final Function0<Unit> onAfterHook, final Function0<Unit> onLastHook, final AtomicBoolean isReloaded) {
        shower.getClass();
        if (!isReloaded.get()) {
            isReloaded.set(true);
            if (attemptCount < maxAttempts) {
                int nextAttempt = attemptCount + 1;
                AdLogger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextAttempt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                loadWithRetry(activity, nextAttempt, maxAttempts, autoScroll, interval, onBeforeHook, onAfterHook, onLastHook, onBeforeHook, onAfterHook, onLastHook);
            }
        }
    }

    /**
     * Replaces any listener on the ad; the AdInteractionListener gets the activity, the ad, the id
     * and the skip and finish callbacks.
     */
    public static final void setInteractionListener(SplashAdShower shower, final TTFullScreenVideoAd ad, final String requestId, final Function0<Unit> skip, final Function0<Unit> finishCallback, final FragmentActivity activity) {
        shower.getClass();
        ad.setFullScreenVideoAdInteractionListener(new AdInteractionListener(activity, ad, requestId, skip, finishCallback));
    }

    /**
     * Lowers the count by one but never below zero: at 0 it leaves the value alone, and it loops
     * again when another thread changed the value between get and compareAndSet.
     */
    public static final void decrementLoadingCount(SplashAdShower shower) {
        shower.getClass();
        AtomicInteger counter;
        int i;
        do {
            counter = loadingCount;
            i = counter.get();
            if (i <= 0) {
                break;
            }
        } while (!counter.compareAndSet(i, i - 1));
    }

    /**
     * The accessors return the live shared objects, so changes made through them act directly on
     * this class's queues and flag.
     */
    public static final ConcurrentLinkedQueue<CachedAd> getReadyAds() {
        return readyAds;
    }

    public static final AtomicBoolean getLoading() {
        return loading;
    }

    public static final ConcurrentLinkedQueue<PendingRequest> getPendingRequests() {
        return pendingRequests;
    }

    public static final HashMap<String, Boolean> getStateMap() {
        return stateMap;
    }
}
