/*
 * Coordinates reward video ads from TTAdSdk: a request takes an ad from a pool of preloaded ads if
 * one is there, is queued while a preload is in flight, or starts a fresh load otherwise. State is
 * shared through static atomics and concurrent queues: loading lets one requestRewardAd call
 * through at a time, showing marks a preload in progress, loadAttempts caps loads against
 * AdPrefs.getLaunchCount, readyAds holds loaded ads with their request ids, and pendingShows holds
 * requests waiting on a preload. A shown ad is first checked for readiness after 200 ms, then up
 * to three more times one second apart, before its failure callback runs.
 */
package com.quarevel;

import com.quarevel.prefs.AdPrefs;
import kotlin.Unit;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class RewardVideoManager {
    public static final RewardVideoManager INSTANCE;
    /**
     * Set by requestRewardAd with compareAndSet, so a request made before it is cleared is
     * dropped; in this file only loadAd's limit branch and ReadyFailCallback clear it.
     */
    public static final AtomicBoolean loading;
    /**
     * Counts loads started by loadAd and is only ever incremented here; once it reaches
     * AdPrefs.getLaunchCount, loadAd refuses further loads.
     */
    public static final AtomicInteger loadAttempts;
    /**
     * Loaded ads waiting to be shown, in FIFO order; showOrQueue takes from the head, and preload
     * starts loads only while its size is below AdPrefs.getDebugMode.
     */
    public static final ConcurrentLinkedQueue<PendingAd> readyAds;
    /**
     * Claimed by preload with compareAndSet so only one preload load runs at a time; while it is
     * set, showOrQueue queues requests instead of loading.
     */
    public static final AtomicBoolean showing;
    /**
     * Requests that arrived while a preload was running; drainPendingShow replays them one per
     * call.
     */
    public static final ConcurrentLinkedQueue<ShowRequest> pendingShows;

    static {
        TextCipher.decode(new byte[]{}, new byte[]{});
        INSTANCE = new RewardVideoManager();
        loading = new AtomicBoolean(false);
        loadAttempts = new AtomicInteger(0);
        readyAds = new ConcurrentLinkedQueue<>();
        showing = new AtomicBoolean(false);
        pendingShows = new ConcurrentLinkedQueue<>();
    }

    // Пополняет пул предзагруженной рекламы, если он не заполнен
    public static void preload(FragmentActivity activity) {
        // A debug mode of 0 or less turns preloading off; with 2, a load is started only while
        // fewer than 2 ads are ready.
        if (AdPrefs.getDebugMode() > 0 && readyAds.size() < AdPrefs.getDebugMode()) {
            // Claiming showing here is what makes showOrQueue queue later requests rather than
            // start a competing load.
            if (!showing.compareAndSet(false, true)) {
                AdLogger.INSTANCE.info(StringCipher.decode(new byte[]{}, new byte[]{}));
                return;
            }
            AdLogger.INSTANCE.info(StringCipher.decode(new byte[]{}, new byte[]{}));
            // The callbacks do nothing because no caller waits on a preloaded ad; isPreload true
            // sends a refused load into loadAd's showing/drain branch.
            loadAd(activity, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, true, false, false);
        }
    }

    public static void showOrQueue(FragmentActivity activity, Function0 onReward, Function0 onSkip,
            Function0 onClose, Function0 onError, boolean reloadOnFail, boolean showToast) {
        // A ready ad is used first, so the caller does not wait for a load.
        PendingAd pending = readyAds.poll();
        if (pending != null) {
            AdLogger logger = AdLogger.INSTANCE;
            AdLogger.log(new StringBuilder()
                    .append(TextCipher.decode(new byte[]{}, new byte[]{})), pending.requestId, logger);
            showLoadedAd(pending.ad, activity, pending.requestId, onReward, onSkip,
                    onClose, onError, reloadOnFail, showToast);
            // Refills the pool after taking from it; preload returns at once if another preload
            // already holds showing.
            preload(activity);
            return;
        }
        // With no ready ad but a preload in flight, the request waits in pendingShows instead of
        // starting a second load.
        if (showing.get()) {
            AdLogger.INSTANCE.info(TextCipher.decode(new byte[]{}, new byte[]{}));
            pendingShows.offer(new ShowRequest(activity, onReward, onSkip, onClose, onError, reloadOnFail, showToast));
            return;
        }
        // Loads directly for this caller; isPreload false means a refusal reaches the caller's own
        // callbacks.
        loadAd(activity, onReward, onSkip, onClose, onError, false, reloadOnFail, showToast);
    }

    public static void loadAd(FragmentActivity activity, Function0 onReward, Function0 onSkip, Function0 onClose,
            Function0 onError, boolean isPreload, boolean reloadOnFail, boolean showToast) {
        AtomicInteger attempts = loadAttempts;
        int count = attempts.get();
        // The check runs before the increment at the SDK call, so with a launch count of 3 the
        // counts 0, 1 and 2 pass and the load seen with count 3 is refused.
        if (count >= AdPrefs.getLaunchCount()) {
            AdLogger.INSTANCE.info(StringCipher.decode(new byte[]{},
                    new byte[]{}) + attempts.get() + "/" + AdPrefs.getLaunchCount());
            // A refused preload must release showing and hand off one queued request, or queued
            // callers would never be replayed; a refused direct load releases loading and reports
            // onSkip then onError.
            if (isPreload) {
                showing.set(false);
                drainPendingShow();
            } else {
                loading.set(false);
                invokeCallbacks(onSkip, onError);
            }
            return;
        }
        // A fresh id ties the log lines, the load report and the listener to this one load.
        String requestId = UUID.randomUUID().toString();
        LoadState loadRecorded = new LoadState();
        AdLogger logger = AdLogger.INSTANCE;
        logger.info(StringCipher.decode(new byte[]{},
                new byte[]{}) + isPreload + StringCipher.decode(new byte[]{}, new byte[]{}) + requestId);
        InvitationCollector.reportLoadData(requestId, 0, StringCipher.decode(new byte[]{}, new byte[]{}), "",
                StringCipher.decode(new byte[]{}, new byte[]{}), 0);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        logger.info(StringCipher.decode(new byte[]{}, new byte[]{}) + requestId);
        // Counted just before the SDK request, so a started load counts even if it later fails.
        attempts.incrementAndGet();
        AdSlot slot = new AdSlot.Builder().setCodeId(AdPrefs.getProfileId()).setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0F).setBidNotify(true)
                .build()).build();
        // The listener receives every argument plus loadRecorded; what happens on load success or
        // failure is decided there.
        adNative.loadRewardVideoAd(slot,
                new RewardLoadListener(requestId, isPreload, reloadOnFail, activity, onReward, onSkip, onClose,
                        onError, showToast, loadRecorded));
    }

    /**
     * A replayed request goes through showOrQueue again, so it may take a ready ad, be queued
     * again, or start its own load.
     */
    public static final void showRequest(ShowRequest request) {
        FragmentActivity activity = request.activity;
        Function0<Unit> onReward = request.onReward;
        Function0<Unit> onSkip = request.onSkip;
        Function0<Unit> onClose = request.onClose;
        Function0<Unit> onError = request.onError;
        boolean reloadOnFail = request.reloadOnFail;
        boolean showToast = request.showToast;
        showOrQueue(activity, onReward, onSkip, onClose, onError, reloadOnFail, showToast);
    }

    public static void showLoadedAd(TTRewardVideoAd ad, FragmentActivity activity, String requestId,
            Function0 onReward, Function0 onSkip, Function0 onClose, Function0 onError, boolean reloadOnFail,
            boolean showToast) {
        // Each shown ad gets its own pair of LoadState objects, handed to its interaction
        // listener.
        LoadState adFetchedRecorded = new LoadState();
        LoadState adShowRecorded = new LoadState();
        ad.setRewardAdInteractionListener(new RewardInteractionListener(activity, ad, showToast, onReward, requestId,
                adShowRecorded, adFetchedRecorded, onClose, onError, onSkip, reloadOnFail));
        // showIfReady receives onSkip in its onClose slot, so if readiness never comes the failure
        // path runs onSkip and then onError.
        ThreadUtils.runOnMainThreadDelayed(
                () -> showIfReady(ad, requestId, activity, reloadOnFail, onSkip, onError), 200L);
    }

    /**
     * Replays at most one queued request per call, posted to the main thread.
     */
    public static void drainPendingShow() {
        ShowRequest pending = pendingShows.poll();
        if (pending != null) {
            AdLogger.INSTANCE.info(TextCipher.decode(new byte[]{},
                    new byte[]{}));
            ThreadUtils.runOnMainThread(() -> showRequest(pending));
        }
    }

    public static final ConcurrentLinkedQueue<PendingAd> getReadyAds() {
        return readyAds;
    }

    /**
     * These static forwarders take a manager instance and pass the remaining arguments to
     * drainPendingShow, showLoadedAd and invokeCallbacks.
     */
    public static final void accessDrainPendingShow(RewardVideoManager manager) {
        drainPendingShow();
    }

    public static final void accessShowLoadedAd(RewardVideoManager manager, TTRewardVideoAd ad,
            FragmentActivity activity, String requestId, Function0 onReward, Function0 onSkip, Function0 onClose,
            Function0 onError, boolean reloadOnFail, boolean showToast) {
        showLoadedAd(ad, activity, requestId, onReward, onSkip, onClose, onError, reloadOnFail, showToast);
    }

    public static final void accessInvokeCallbacks(RewardVideoManager manager, Function0 onClose, Function0 onError) {
        invokeCallbacks(onClose, onError);
    }

    // Повторно проверяет готовность рекламы раз в секунду, пока номер попытки не превысит maxAttempts
    public static void retryShow(TTRewardVideoAd ad, int attempt, String requestId, FragmentActivity activity,
            int maxAttempts, Function0 onFail) {
        // From showIfReady this starts with attempt 1 and maxAttempts 3: checks run for attempts
        // 1, 2 and 3, each one second after the previous, and the call with attempt 4 runs onFail
        // at once, about 3.2 s after showLoadedAd.
        if (attempt > maxAttempts) {
            AdLogger.INSTANCE.info(StringCipher.decode(new byte[]{},
                    new byte[]{}) + maxAttempts + StringCipher.decode(new byte[]{}, new byte[]{})
                    + requestId);
            onFail.invoke();
            return;
        }
        ThreadUtils.runOnMainThreadDelayed(
                () -> checkReadyAndShow(ad, attempt, requestId, activity, maxAttempts, onFail), 1000L);
    }

    public static final void showIfReady(TTRewardVideoAd ad, String requestId, FragmentActivity activity,
            boolean reloadOnFail, Function0 onClose, Function0 onError) {
        AdLogger.INSTANCE.info(StringCipher.decode(new byte[]{},
                new byte[]{}) + ad.getMediationManager().isReady()
                + StringCipher.decode(new byte[]{},
                new byte[]{}) + requestId);
        // A ready ad is shown immediately; otherwise the retry chain starts with a
        // ReadyFailCallback as its final step.
        if (ad.getMediationManager().isReady()) {
            ad.showRewardVideoAd(activity);
        } else {
            // reloadOnFail fills ReadyFailCallback's showToast slot, so it decides whether that
            // toast appears.
            ReadyFailCallback onFail = new ReadyFailCallback(reloadOnFail, activity, onClose, onError);
            retryShow(ad, 1, requestId, activity, 3, onFail);
        }
    }

    /**
     * Posting keeps the callbacks on the main thread, whichever thread the listener or timer calls
     * from.
     */
    public static void invokeCallbacks(Function0 onClose, Function0 onError) {
        ThreadUtils.runOnMainThread(() -> runCallbacks(onClose, onError));
    }

    public static final ConcurrentLinkedQueue<ShowRequest> getPendingShows() {
        return pendingShows;
    }

    /**
     * Запрашивает показ рекламы вознаграждения.
     */
    public static void requestRewardAd(FragmentActivity activity, Function0 onReward, Function0 onSkip,
            Function0 onClose, Function0 onError, boolean reloadOnFail, boolean showButton, boolean showToast) {
        // Only one request passes at a time; a second one is dropped, not queued.
        if (!loading.compareAndSet(false, true)) {
            // Both the refusal toast and the acceptance toast appear only when showButton is set.
            if (showButton) {
                Toast.makeText(AdAppManager.getContext(),
                        StringCipher.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT)
                        .show();
            }
            return;
        }
        if (showButton) {
            Toast.makeText(AdAppManager.getContext(),
                    StringCipher.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        showOrQueue(activity, onReward, onSkip, onClose, onError, reloadOnFail, showToast);
    }

    public static final void checkReadyAndShow(TTRewardVideoAd ad, int attempt, String requestId,
            FragmentActivity activity, int maxAttempts, Function0 onFail) {
        // Same readiness test as showIfReady; on failure the attempt number grows by one and
        // retryShow decides whether to wait again or give up.
        if (ad.getMediationManager().isReady()) {
            AdLogger.INSTANCE.info(StringCipher.decode(new byte[]{},
                    new byte[]{}) + attempt + StringCipher.decode(new byte[]{},
                    new byte[]{}) + requestId);
            ad.showRewardVideoAd(activity);
        } else {
            AdLogger.INSTANCE.info(StringCipher.decode(new byte[]{},
                    new byte[]{}) + attempt + StringCipher.decode(new byte[]{}, new byte[]{}) + requestId);
            retryShow(ad, attempt + 1, requestId, activity, maxAttempts, onFail);
        }
    }

    /**
     * Runs synchronously on the calling thread, onClose before onError; invokeCallbacks is the
     * posted form.
     */
    public static final void runCallbacks(Function0 onClose, Function0 onError) {
        onClose.invoke();
        onError.invoke();
    }

    public static final AtomicInteger getLoadAttempts() {
        return loadAttempts;
    }

    public static final AtomicBoolean getShowing() {
        return showing;
    }

    public static final AtomicBoolean getLoading() {
        return loading;
    }

    /**
     * Pairs a loaded ad with the request id of its load, so the show logs can be matched to that
     * load.
     */
    public static final class PendingAd {
        public final TTRewardVideoAd ad;
        public final String requestId;

        @Override
        public final String toString() {
            return TextCipher.decode(new byte[]{},
                    new byte[]{}) + ad + TextCipher.decode(new byte[]{}, new byte[]{}) + requestId + ")";
        }

        public PendingAd(TTRewardVideoAd ad, String requestId) {
            this.ad = ad;
            this.requestId = requestId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PendingAd)) {
                return false;
            }
            PendingAd other = (PendingAd) o;
            if (!Objects.equals(ad, other.ad)) {
                return false;
            }
            if (!Objects.equals(requestId, other.requestId)) {
                return false;
            }
            return true;
        }

        /**
         * Combines both compared fields with factor 31; unlike equals, it needs both fields
         * non-null.
         */
        @Override
        public final int hashCode() {
            int result = ad.hashCode() * 31;
            return requestId.hashCode() + result;
        }
    }

    /**
     * Snapshot of one showOrQueue call, kept in pendingShows until drainPendingShow replays it.
     */
    public static final class ShowRequest {
        public final FragmentActivity activity;
        public final Function0<Unit> onReward;
        public final Function0<Unit> onSkip;
        public final Function0<Unit> onClose;
        public final Function0<Unit> onError;
        public final boolean reloadOnFail;
        public final boolean showToast;

        @Override
        public final String toString() {
            return TextCipher.decode(new byte[]{}, new byte[]{}) + activity
                    + TextCipher.decode(new byte[]{},
                    new byte[]{}) + onReward + TextCipher.decode(new byte[]{}, new byte[]{}) + onSkip
                    + TextCipher.decode(new byte[]{},
                    new byte[]{}) + onClose + TextCipher.decode(new byte[]{}, new byte[]{}) + onError
                    + TextCipher.decode(new byte[]{},
                    new byte[]{}) + reloadOnFail + TextCipher.decode(new byte[]{}, new byte[]{})
                    + showToast + ")";
        }

        public ShowRequest(FragmentActivity activity, Function0<Unit> onReward,
                Function0<Unit> onSkip,
                Function0<Unit> onClose,
                Function0<Unit> onError, boolean reloadOnFail, boolean showToast) {
            this.activity = activity;
            this.onReward = onReward;
            this.onSkip = onSkip;
            this.onClose = onClose;
            this.onError = onError;
            this.reloadOnFail = reloadOnFail;
            this.showToast = showToast;
        }

        /**
         * Callbacks are compared with equals, which for lambdas is normally identity, so two
         * requests built from separately created lambdas are unequal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowRequest)) {
                return false;
            }
            ShowRequest other = (ShowRequest) o;
            if (!Objects.equals(activity, other.activity)) {
                return false;
            }
            if (!Objects.equals(onReward, other.onReward)) {
                return false;
            }
            if (!Objects.equals(onSkip, other.onSkip)) {
                return false;
            }
            if (!Objects.equals(onClose, other.onClose)) {
                return false;
            }
            if (!Objects.equals(onError, other.onError)) {
                return false;
            }
            if (reloadOnFail != other.reloadOnFail) {
                return false;
            }
            return showToast == other.showToast;
        }

        @Override
        public final int hashCode() {
            // Chains all seven fields with factor 31 in declaration order, counting each boolean
            // as 1 or 0; every non-boolean field must be non-null.
            int result = activity.hashCode() * 31;
            result = (onReward.hashCode() + result) * 31;
            result = (onSkip.hashCode() + result) * 31;
            result = (onClose.hashCode() + result) * 31;
            result = (onError.hashCode() + result) * 31;
            result = (result + (reloadOnFail ? 1 : 0)) * 31;
            return result + (showToast ? 1 : 0);
        }

        public final FragmentActivity getActivity() {
            return activity;
        }

        public final Function0<Unit> getOnSkip() {
            return onSkip;
        }

        public final Function0<Unit> getOnError() {
            return onError;
        }

        public final Function0<Unit> getOnClose() {
            return onClose;
        }

        public final Function0<Unit> getOnReward() {
            return onReward;
        }

        public final boolean getShowToast() {
            return showToast;
        }

        public final boolean getReloadOnFail() {
            return reloadOnFail;
        }
    }
}
