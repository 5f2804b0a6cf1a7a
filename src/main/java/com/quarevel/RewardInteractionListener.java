/*
 * Relays one reward video's show, reward and close to the screen's Function0 callbacks and to
 * InvitationCollector. The two LoadState flags are passed in by reference, so their values are
 * shared with the caller that created them. showRecorded lets the show be reported and onShow fire
 * only once. rewardRecorded lets onReward fire only once, and it decides at close whether
 * onInvalid runs. Closing also clears RewardVideoManager.loading before the callbacks run.
 */
package com.quarevel;

import com.quarevel.prefs.AdPrefs;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Follows one reward video that RewardVideoManager shows: its show, the reward and its close
 * reach the screen's callbacks and the ad reporter. A video closed before its reward arrived
 * leaves the reward invalid.
 */
public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final FragmentActivity activity;
    public final TTRewardVideoAd ad;
    public final boolean showToast;
    public final Function0 onShow;
    public final String requestId;
    public final LoadState showRecorded;
    public final LoadState rewardRecorded;
    public final Function0 onReward;
    public final Function0 onClose;
    public final Function0 onInvalid;
    public final boolean toastOnFail;

    public RewardInteractionListener(FragmentActivity activity, TTRewardVideoAd ad, boolean showToast, Function0 onShow,
            String requestId, LoadState showRecorded, LoadState rewardRecorded, Function0 onReward, Function0 onClose,
            Function0 onInvalid, boolean toastOnFail) {
        this.activity = activity;
        this.ad = ad;
        this.showToast = showToast;
        this.onShow = onShow;
        this.requestId = requestId;
        this.showRecorded = showRecorded;
        this.rewardRecorded = rewardRecorded;
        this.onReward = onReward;
        this.onClose = onClose;
        this.onInvalid = onInvalid;
        this.toastOnFail = toastOnFail;
    }

    @Override
    public void onAdShow() {
        // Repeated onAdShow calls return here after the first, so the show is reported and onShow
        // invoked once.
        if (showRecorded.value) {
            return;
        }
        showRecorded.value = true;
        MediationAdEcpmInfo ecpmInfo = ad.getMediationManager().getShowEcpm();
        if (ecpmInfo != null) {
            Float ecpm = StringsKt.toFloatOrNull(ecpmInfo.getEcpm());
            // Price is the eCPM truncated toward zero, or 0 when it does not parse.
            InvitationCollector.reportLoadData(requestId, 2, "", ecpmInfo.getSdkName(), AdPrefs.getProfileId(),
                    ecpm != null ? (int) (float) ecpm : 0);
        }
        onShow.invoke();
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // An invalid reward leaves the flag false, so the later close still calls onInvalid; a
        // second valid arrival does not call onReward again.
        if (isRewardValid && !rewardRecorded.value) {
            rewardRecorded.value = true;
            onReward.invoke();
        }
    }

    @Override
    public void onAdClose() {
        // The flag is cleared on every close, whether or not the reward arrived.
        RewardVideoManager.loading.set(false);
        InvitationCollector.reportLoadData(requestId, 3, "", "", AdPrefs.getProfileId(), 0);
        // onInvalid runs before onClose, so the screen learns the reward was lost before it learns
        // the video closed.
        if (!rewardRecorded.value) {
            onInvalid.invoke();
        }
        onClose.invoke();
    }
}
