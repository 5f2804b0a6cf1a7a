/*
 * Reacts to a user dismissing a feed ad. It reports the shown ad's eCPM and network name, notifies
 * the listener, releases the container view and refreshes BlacklistManager's package lists. Cancel
 * and show events only write a log line. The constructor stores the ad, listener, container and
 * slot id, and onSelected reads all four.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final ViewGroup container;
    public final String slotId;
    public final TTFeedAd feedAd;
    public final ViewCallback listener;

    public DislikeCallback(TTFeedAd feedAd, ViewCallback listener, ViewGroup container, String slotId) {
        this.feedAd = feedAd;
        this.listener = listener;
        this.container = container;
        this.slotId = slotId;
    }

    @Override
    public void onCancel() {
        AdLogger.INSTANCE.info(StringDecoder2.k(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // getShowEcpm may return null. In that case reporting is skipped, but the listener,
        // release and refresh steps below still run.
        MediationAdEcpmInfo ecpmInfo = feedAd.getMediationManager().getShowEcpm();
        if (ecpmInfo != null) {
            String codeId = slotId;
            String ecpm = ecpmInfo.getEcpm();
            Intrinsics.checkNotNull(ecpm, StringDecoder.k(new byte[]{}, new byte[]{}));
            Float ecpmValue = StringsKt.toFloatOrNull(ecpm);
            // A non-numeric eCPM string gives null from toFloatOrNull and is reported as 0. A
            // value such as "12.7" becomes 12, because the float-to-int cast truncates toward
            // zero.
            int ecpmInt = ecpmValue != null ? (int) (float) ecpmValue : 0;
            ArrayList sdkNameList = InvitationCollector.reports;
            // The report uses the slot id as the code, the fixed value 3, and the network name
            // taken from the eCPM info.
            InvitationCollector.reportLoadData(codeId, 3, StringDecoder.k(new byte[]{}, new byte[]{}), ecpmInfo.getSdkName().toString(), StringDecoder.k(new byte[]{}, new byte[]{}), ecpmInt);
        }

        AdLogger.INSTANCE.info(StringDecoder.k(new byte[]{}, new byte[]{}));

        // The listener and the container are both optional and may be null.
        if (listener != null) {
            listener.onDislike();
        }
        // The container is released before the blacklist refresh. The refresh needs only the
        // container's Context, which is read next.
        AdViewHelper.release(AdViewHelper.INSTANCE, container);

        ViewGroup container = this.container;
        if (container != null) {
            Context context = container.getContext();
            Intrinsics.checkNotNull(context, StringDecoder.k(new byte[]{}, new byte[]{}));
            BlacklistManager.INSTANCE.getClass();
            BlacklistManager.refreshPackageLists(context);
        }
    }

    @Override
    public void onShow() {
        AdLogger.INSTANCE.info(StringDecoder2.k(new byte[]{}, new byte[]{}));
    }
}
