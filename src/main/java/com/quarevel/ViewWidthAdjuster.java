/*
 * Asks the ad SDK for one express feed ad as wide as widthDp, then hands the result to
 * FeedAdRenderListener and, when asked, DislikeCallback. A random slot id ties this load to its
 * InvitationCollector reports and to the shown-slots map. The load is reported as started (0),
 * failed (-1 with the code) or loaded (1 with the winning network's name). Every failure reaches
 * the callback, when there is one, as onAdLoadedFail.
 */
package com.quarevel;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.quarevel.prefs.AdPrefs;

import java.util.List;
import java.util.UUID;

/**
 * Loads one feed ad as wide as the container (SplashAds.adjustBanner) and renders it. Without a
 * screen callback the rendered ad goes into the container; with one, the screen places it. With
 * withClose the ad's close (dislike) takes it out of the container again.
 */
public final class ViewWidthAdjuster {
    public static final ViewWidthAdjuster INSTANCE = new ViewWidthAdjuster();

    private ViewWidthAdjuster() {
    }

    public static void adjust(float widthDp, ViewGroup container, FragmentActivity activity, ViewCallback callback,
            boolean withClose) {
        // A fresh UUID per call keeps this load's reports and shown flag apart from any other
        // load.
        String slotId = UUID.randomUUID().toString();
        String adId = AdPrefs.getUserNote();
        // This slot id is recorded as not shown before the request goes out.
        AdViewHelper.getShownSlots().put(slotId, Boolean.FALSE);
        InvitationCollector.reportLoadData(slotId, 0, "", "", adId, 0);
        AdSlot slot = new AdSlot.Builder().setCodeId(adId).setExpressViewAcceptedSize(widthDp, 0f)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build()).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger.INSTANCE.error(message + code);
                InvitationCollector.reportLoadData(slotId, -1, String.valueOf(code), "", adId, 0);
                if (callback != null) {
                    callback.onAdLoadedFail();
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list, or an activity that is finishing, takes the error path
                // with code -1 and an empty message. The screen then hears of a failure instead of
                // getting a view it cannot show.
                if (ads == null || ads.isEmpty() || activity.isFinishing()) {
                    onError(-1, "");
                    return;
                }
                // Only the first ad is used, even when more come back.
                TTFeedAd ad = ads.get(0);
                InvitationCollector.reportLoadData(slotId, 1, "", ad.getMediationManager().getBestEcpm().getSdkName(), adId, 0);
                ad.setExpressRenderListener(new FeedAdRenderListener(widthDp, container, activity, ad, callback, slotId,
                        callback == null));
                if (withClose) {
                    ad.setDislikeCallback(activity, new DislikeCallback(ad, callback, container, slotId));
                }
                // Both listeners are set before render, so none of the render's results are
                // missed.
                ad.render();
            }
        });
    }
}
