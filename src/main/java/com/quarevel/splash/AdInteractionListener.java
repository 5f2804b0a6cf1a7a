/*
 * Relays one full-screen video's show and close to InvitationCollector and to the screen's
 * callbacks. On show it first increments SplashAdShower's daily count, then reports the eCPM price
 * tagged with AdPrefs.getRegion(), then calls onShow. On close it reports with no SDK name and
 * price 0, then calls onClose. No flag guards onAdShow, so each call increments the count and
 * reports again.
 */
package com.quarevel.splash;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.quarevel.InvitationCollector;
import com.quarevel.prefs.AdPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Follows one full-screen video that SplashAdShower shows: its show counts against the day's cap
 * and reaches the screen's onShow; its close reaches the screen's onClose.
 */
public final class AdInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FragmentActivity activity;
    public final TTFullScreenVideoAd ad;
    public final String requestId;
    public final Function0 onShow;
    public final Function0 onClose;

    public AdInteractionListener(FragmentActivity activity, TTFullScreenVideoAd ad, String requestId, Function0 onShow,
            Function0 onClose) {
        this.activity = activity;
        this.ad = ad;
        this.requestId = requestId;
        this.onShow = onShow;
        this.onClose = onClose;
    }

    @Override
    public void onAdShow() {
        // Counting comes before the eCPM check, so a show with no eCPM info still counts toward
        // the cap.
        SplashAdShower.incrementDailyCount(SplashAdShower.INSTANCE);
        MediationAdEcpmInfo ecpmInfo = ad.getMediationManager().getShowEcpm();
        if (ecpmInfo != null) {
            Float ecpm = StringsKt.toFloatOrNull(ecpmInfo.getEcpm());
            // Price is the eCPM truncated toward zero, or 0 when it does not parse.
            InvitationCollector.reportLoadData(requestId, 2, "", ecpmInfo.getSdkName(), AdPrefs.getRegion(),
                    ecpm != null ? (int) (float) ecpm : 0);
        }
        onShow.invoke();
    }

    @Override
    public void onAdClose() {
        InvitationCollector.reportLoadData(requestId, 3, "", "", AdPrefs.getRegion(), 0);
        onClose.invoke();
    }
}
