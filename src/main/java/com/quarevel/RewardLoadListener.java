/*
 * Handles the load result of one reward video request and decides where the ad goes. In preload
 * mode, a loaded ad is given to the oldest waiting show request in RewardVideoManager, or put in
 * its ready queue when none waits. The showing flag is then cleared and another preload starts. In
 * direct mode, the ad is shown at once with this listener's own callbacks, then a preload follows.
 * Every result decrements the shared load attempt counter. Failures either drain waiting show
 * requests or reset the loading flag and notify the caller once.
 */
package com.quarevel;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * 穿山甲激励视频加载监听器
 */
public final class RewardLoadListener implements TTAdNative.RewardVideoAdListener {
    public final String codeId;
    public final boolean isPreload;
    /**
     * When true, a direct-mode failure shows a short toast before the failure callbacks run.
     */
    public final boolean showToastOnFail;
    public final FragmentActivity activity;
    /**
     * These callbacks are used only in direct mode; in preload mode, the pending show request
     * supplies its own.
     */
    public final Function0<Unit> onRewarded;
    public final Function0<Unit> onFailed;
    public final Function0<Unit> onClosed;
    public final Function0<Unit> onSkipped;
    public final boolean isSkippable;
    /**
     * Flag holder supplied by the caller. Once its value is true, loadNextAd skips any further
     * failure notice, so listeners sharing one LoadState notify at most once.
     */
    public final LoadState loadState;


    /**
     * 通知加载失败，只执行一次
     */
    public final void loadNextAd() {
        // 使用状态变量避免重复调用
        if (loadState.value) return;

        AdLogger.log(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})), codeId, AdLogger.INSTANCE);
        // 只有在首次失败时才通知，避免重复通知
        RewardVideoManager.accessInvokeCallbacks(RewardVideoManager.INSTANCE, onFailed, onSkipped);
        loadState.value = true;
    }

    @Override
    public final void onError(int code, String message) {
        Intrinsics.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RewardVideoManager.getLoadAttempts().decrementAndGet();
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code);
        AdLogger.INSTANCE.error(StringBuilderUtils.appendDecoded(new byte[]{}, new byte[]{}, builder, message)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(codeId).toString());
        
        // 加载失败，上报数据
        ArrayList reports = InvitationCollector.reports;
        InvitationCollector.reportLoadData(codeId, -1, String.valueOf(code),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        
        // A failed preload clears the showing flag and then drains the waiting show requests
        // through RewardVideoManager.
        if (this.isPreload) {
            RewardVideoManager.getShowing().set(false);
            RewardVideoManager.accessDrainPendingShow(RewardVideoManager.INSTANCE);
        } else {
            if (this.showToastOnFail) {
                Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
            // 重置加载状态
            RewardVideoManager.getLoading().set(false);
            this.loadNextAd();
        }
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // A null ad takes the same failure branches as onError, but without a failure report.
        RewardVideoManager.getLoadAttempts().decrementAndGet();
        AdLogger.log(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad == null)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})), this.codeId, AdLogger.INSTANCE);

        if (ad != null) {
            // 获取价格并记录
            MediationAdEcpmInfo ecpmInfo = ad.getMediationManager().getBestEcpm();
            // Price information is optional. Without it nothing is reported, but the ad is still
            // used.
            if (ecpmInfo != null) {
                String ecpm = ecpmInfo.getEcpm();
                // The eCPM string is parsed as a float and then truncated, so "12.7" reports 12. A
                // null or unparseable value reports 0.
                float ecpmFloat = 0f;
                if (ecpm != null) {
                    Intrinsics.checkNotNullExpressionValue(ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Float parsed = StringsKt.toFloatOrNull(ecpm);
                    ecpmFloat = parsed != null ? ((Number) parsed).floatValue() : 0f;
                }
                int ecpmValue = (int) ecpmFloat;

                // 广告加载成功，上报数据
                ArrayList reports = InvitationCollector.reports;
                String sdkName = ecpmInfo.getSdkName();
                // Status 1 marks a successful load, and a missing SDK name is sent as an empty
                // string.
                InvitationCollector.reportLoadData(codeId, 1, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        sdkName == null ? "" : sdkName,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), ecpmValue);
            }

            if (this.isPreload) {
                // The oldest waiting show request receives this ad at once, shown with that
                // request's activity and callbacks.
                RewardVideoManager.ShowRequest pending = RewardVideoManager.getPendingShows().poll();
                if (pending != null) {
                    AdLogger.log(new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})), this.codeId, AdLogger.INSTANCE);
                    RewardVideoManager.accessShowLoadedAd(
                            RewardVideoManager.INSTANCE,
                            ad,
                            pending.getActivity(),
                            this.codeId,
                            pending.getOnReward(),
                            pending.getOnSkip(),
                            pending.getOnClose(),
                            pending.getOnError(),
                            pending.getReloadOnFail(),
                            pending.getShowToast()
                    );
                } else {
                    AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId);
                    // When no request is waiting, the ad is queued together with its slot ID for a
                    // later show.
                    RewardVideoManager.getReadyAds().offer(new RewardVideoManager.PendingAd(ad, this.codeId));
                }
                // Both preload branches end by clearing showing and requesting another preload
                // with this listener's activity, even when a pending request supplied a different
                // one.
                RewardVideoManager.getShowing().set(false);
                RewardVideoManager.preload(this.activity);
            } else {
                RewardVideoManager.accessShowLoadedAd(
                        RewardVideoManager.INSTANCE,
                        ad,
                        this.activity,
                        this.codeId,
                        this.onRewarded,
                        this.onFailed,
                        this.onClosed,
                        this.onSkipped,
                        this.showToastOnFail,
                        this.isSkippable
                );
                RewardVideoManager.preload(this.activity);
            }
            return;
        }

        if (this.isPreload) {
            RewardVideoManager.getShowing().set(false);
            RewardVideoManager.accessDrainPendingShow(RewardVideoManager.INSTANCE);
        } else {
            if (this.showToastOnFail) {
                Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
            RewardVideoManager.getLoading().set(false);
            loadNextAd();
        }
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        AdLogger.log(new StringBuilder()
                .append(TextDecoder.decode(new byte[]{}, new byte[]{})), this.codeId, AdLogger.INSTANCE);
    }

    @Override
    public final void onRewardVideoCached() {
        // 穿山甲激励视频完成缓存回调
    }
    
    public RewardLoadListener(
            String codeId,
            boolean isPreload,
            boolean showToastOnFail,
            FragmentActivity activity,
            Function0<Unit> onRewarded,
            Function0<Unit> onFailed,
            Function0<Unit> onClosed,
            Function0<Unit> onSkipped,
            boolean isSkippable,
            LoadState loadState) {
        super();
        this.codeId = codeId;
        this.isPreload = isPreload;
        this.showToastOnFail = showToastOnFail;
        this.activity = activity;
        this.onRewarded = onRewarded;
        this.onFailed = onFailed;
        this.onClosed = onClosed;
        this.onSkipped = onSkipped;
        this.isSkippable = isSkippable;
        this.loadState = loadState;
    }

}
