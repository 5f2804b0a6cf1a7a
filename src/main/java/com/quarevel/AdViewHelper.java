/*
 * Places a rendered feed ad view into its container and clears containers, converts an ad view's
 * width to dp, and records and reports a feed ad's first show. onFirstShow marks the slot in the
 * shared static map and then passes the show's eCPM price to InvitationCollector twice, as load
 * data and as a show. restore moves the ad view out of whatever parent holds it into the given
 * container, and release empties and hides a container.
 */
package com.quarevel;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

/**
 * Puts a rendered feed ad into its container and takes it out again, and reports each feed ad's
 * first show.
 */
public final class AdViewHelper {
    public static final AdViewHelper INSTANCE = new AdViewHelper();

    // Feed ads by slot id: false until the ad has been on screen
    private static final ConcurrentHashMap<String, Boolean> shownSlots = new ConcurrentHashMap<>();

    private AdViewHelper() {
    }

    /**
     * Returns the live map itself, so changes made through it are the same entries onFirstShow
     * writes.
     */
    public static ConcurrentHashMap<String, Boolean> getShownSlots() {
        return shownSlots;
    }

    public static void onFirstShow(AdViewHelper helper, String slotId, TTFeedAd feedAd, FragmentActivity activity) {
        // The slot is marked before the eCPM lookup, so it counts as shown even when no eCPM info
        // is available and nothing is reported.
        shownSlots.put(slotId, Boolean.TRUE);
        MediationAdEcpmInfo ecpmInfo = feedAd.getMediationManager().getShowEcpm();
        if (ecpmInfo != null) {
            Float ecpm = StringsKt.toFloatOrNull(ecpmInfo.getEcpm());
            // A numeric eCPM is truncated toward zero, e.g. "12.9" gives 12; text that does not
            // parse as a float gives 0.
            int price = ecpm != null ? (int) (float) ecpm : 0;
            InvitationCollector.reportLoadData(slotId, 2, "", ecpmInfo.getSdkName(), "", price);
            InvitationCollector.showAd(ecpmInfo.getSdkName(), "", price, price, "", activity);
        }
    }

    /** The ad's width in dp; before it is laid out, the screen's. */
    public static float adjustWidth(AdViewHelper helper, FragmentActivity activity, View adView) {
        float density = activity.getResources().getDisplayMetrics().density;
        // getWidth() is 0 until the view has been laid out, so the screen width stands in; e.g.
        // 1080 px at density 3.0 gives 360 dp.
        int width = adView.getWidth() > 0 ? adView.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        return width / density;
    }

    public static void restore(AdViewHelper helper, View adView, ViewGroup container) {
        // With no container the ad view is left in its current parent.
        if (container == null) {
            return;
        }
        // Android's addView throws if the child already has a parent, so the view is detached
        // first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Clearing the container first leaves this ad as its only child.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    public static void release(AdViewHelper helper, ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
            // GONE lets the emptied container take no layout space.
            container.setVisibility(View.GONE);
        }
    }
}
