/*
 * Relays render and interaction events of one express feed ad, identified by its slot id, to an
 * optional ViewCallback and logs each event through AdLogger. All fields are fixed at
 * construction, so one instance serves one ad in one container. On show it checks a shared map of
 * shown slots held by AdViewHelper and refreshes BlacklistManager's package lists. On render
 * failure it may hide the container if it is empty. On success it measures the ad view with
 * AdViewHelper, passes both the expected and the adjusted width on, and then may restore the view
 * into the container.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * 信息流渲染监听器
 */
public final class FeedAdRenderListener implements MediationExpressRenderListener {
    public final String slotId;
    public final TTFeedAd feedAd;
    public final FragmentActivity activity;
    public final ViewCallback listener;
    /**
     * Width the caller planned for the ad; it is passed to the callback unchanged, next to the
     * measured width.
     */
    public final float expectedWidth;
    /**
     * When true, a successful render ends with AdViewHelper.restore on the ad view and the
     * container.
     */
    public final boolean clearOnSuccess;
    /**
     * May be null; the failure path checks for null before using it.
     */
    public final ViewGroup container;

    public FeedAdRenderListener(float expectedWidth, ViewGroup container, FragmentActivity activity,
                         TTFeedAd feedAd, ViewCallback listener, String slotId,
                         boolean clearOnSuccess) {
        this.slotId = slotId;
        this.feedAd = feedAd;
        this.activity = activity;
        this.listener = listener;
        this.expectedWidth = expectedWidth;
        this.clearOnSuccess = clearOnSuccess;
        this.container = container;
    }

    @Override
    public void onAdShow() {
        AdLogger.INSTANCE.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
        // putIfAbsent returns the earlier mapping, so onFirstShow runs only when the slot was
        // already present with FALSE. An absent slot returns null, stores TRUE and skips the call.
        // Under the Map contract an existing FALSE is not overwritten here.
        if (Intrinsics.areEqual(AdViewHelper.getShownSlots().putIfAbsent(slotId, Boolean.TRUE), Boolean.FALSE)) {
            AdViewHelper.onFirstShow(AdViewHelper.INSTANCE, slotId, feedAd, activity);
        }
        BlacklistManager.refreshPackageLists(activity);
        // The callback is optional, and every event checks it for null before passing the event
        // on.
        ViewCallback load = this.listener;
        if (load != null) {
            load.onAdShow();
        }
    }

    @Override
    public void onAdClick() {
        AdLogger appLogger = AdLogger.INSTANCE;
        AdLogger.log(new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})), this.slotId, appLogger);
        ViewCallback load = this.listener;
        if (load != null) {
            load.onAdClick();
        }
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        AdLogger appLogger = AdLogger.INSTANCE;
        appLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.slotId);
        ViewCallback load = this.listener;
        if (load != null) {
            load.onRenderFail(view);
        }
        ViewGroup viewGroup = this.container;
        // Only a non-null container with no child views is hidden. 8 is View.GONE, so the
        // container also stops taking layout space.
        if ((viewGroup == null || viewGroup.getChildCount() != 0) ? false : true) {
            this.container.setVisibility(8);
            AdLogger.log(new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})), this.slotId, appLogger);
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean forceLayout) {
        AdLogger appLogger = AdLogger.INSTANCE;
        AdLogger.log(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})), this.slotId, appLogger);
        // The callback receives the feed ad's own view, not this method's view parameter.
        View adView = this.feedAd.getAdView();
        AdViewHelper adViewHelper = AdViewHelper.INSTANCE;
        FragmentActivity fragmentActivity = this.activity;
        float adjustWidth = AdViewHelper.adjustWidth(adViewHelper, fragmentActivity, adView);
        AdLogger.log(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adjustWidth).append(StringDecoder.decode(new byte[]{}, new byte[]{})), this.slotId, appLogger);
        ViewCallback load = this.listener;
        if (load != null) {
            // The width overload is called before the one-argument overload, so a callback that
            // implements both gets the sizes first.
            load.onRenderSuccess(adView, this.expectedWidth, adjustWidth);
        }
        ViewCallback load2 = this.listener;
        if (load2 != null) {
            load2.onRenderSuccess(adView);
        }
        if (this.clearOnSuccess) {
            AdViewHelper.restore(adViewHelper, adView, container);
        }
    }
}
