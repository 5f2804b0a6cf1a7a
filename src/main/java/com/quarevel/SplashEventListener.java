/*
 * Receives click, show and close events for one rendered splash ad, reports them and forwards each
 * event to the optional business callback. On a show, it clears the manager's isShowing flag and
 * failCount, so onShowTimeout no longer counts this attempt as failed. It then reports status 2
 * with the shown eCPM and passes on a raw and a mode-adjusted price. A close reports status 3 with
 * the best eCPM, and both show and close refresh the package lists for the activity.
 */
package com.quarevel;

import kotlin.text.StringsKt;
import com.quarevel.prefs.AdPrefs;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 *
 * 广告事件监听：点击 / 曝光 / 关闭
 *
 * 曝光和关闭时刷新黑名单并上报数据
 */
public final class SplashEventListener implements CSJSplashAd.SplashAdListener {

    //请求ID
    public final String requestId;

    //来源
    public final String from;

    //activity
    public final FragmentActivity activity;

    //外部回调
    public final SplashAdCallback callback;

    //广告ID
    public final String adId;

    //开屏广告
    public final CSJSplashAd splashAd;

    public SplashEventListener(String requestId, String from, FragmentActivity activity, SplashAdCallback callback, String adId, CSJSplashAd splashAd) {
        this.requestId = requestId;
        this.from = from;
        this.activity = activity;
        this.callback = callback;
        this.adId = adId;
        this.splashAd = splashAd;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
        // A click is only logged and forwarded; nothing is reported.
        AdLogger.INSTANCE.error(TextDecoder.decode(new byte[]{}, new byte[]{}) + requestId);

        SplashAdCallback splashCallback = this.callback;
        if (splashCallback != null) {
            splashCallback.onSplashAdClick(ad);
        }
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int type) {
        AdLogger.log(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})), requestId, AdLogger.INSTANCE);

        //刷新黑名单
        BlacklistManager blacklist = BlacklistManager.INSTANCE;
        FragmentActivity closeActivity = this.activity;
        // Refreshed on every close, before the report and before the callback.
        blacklist.refreshPackageLists(closeActivity);


        // The close report uses the best eCPM, while the show report uses the eCPM of the ad
        // actually shown.
        MediationAdEcpmInfo adEcpm = this.splashAd.getMediationManager().getBestEcpm();
        if (adEcpm != null) {

            int price = 0;
            String ecpm = adEcpm.getEcpm();
            if (ecpm != null) {
                Intrinsics.checkNotNullExpressionValue(ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Float floatOrNull = StringsKt.toFloatOrNull(ecpm);
                // A missing or non-numeric eCPM gives 0; for example, "8.9" becomes 8.
                price = floatOrNull != null ? (int) (float) floatOrNull : 0;
            }

            // 上报关闭信息
            String state = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sdkName = adEcpm.getSdkName();
            // Status 3 marks a close; a null SDK name is sent as an empty string.
            InvitationCollector.reportLoadData(this.requestId, 3, state, sdkName == null ? "" : sdkName, this.adId, price);
        }

        SplashAdCallback splashCallback = this.callback;
        if (splashCallback != null) {
            splashCallback.onSplashAdClose(ad, type);
        }
    }

    /**
     * Clearing isShowing first makes a pending onShowTimeout for this attempt do nothing, and
     * zeroing failCount restores the two retries that onShowTimeout can give back.
     */
    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
        // 广告展示后，清除展示中标志
        SplashAdManager.resetShowing();
        // 展示成功，重置失败计数
        SplashAdManager.getFailCount().set(0);

        AdLogger.log(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(requestId)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})), from, AdLogger.INSTANCE);
        // Each level may be null; a missing manager or show eCPM skips both reports, but the
        // blacklist refresh and the callback still run.
        if (ad != null) {
            MediationBaseManager mgr = ad.getMediationManager();
            if (mgr != null) {
                MediationAdEcpmInfo showEcpm = mgr.getShowEcpm();
                if (showEcpm != null) {

                    String ecpm = showEcpm.getEcpm();
                    Intrinsics.checkNotNullExpressionValue(ecpm, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Float floatOrNull = StringsKt.toFloatOrNull(ecpm);
                    // A non-numeric eCPM gives 0, and a numeric one is truncated toward zero, as
                    // on close.
                    int price = floatOrNull != null ? (int) (float) floatOrNull : 0;
                    String state = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String sdkName = showEcpm.getSdkName();
                    Intrinsics.checkNotNullExpressionValue(sdkName, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    InvitationCollector.reportLoadData(this.requestId, 2, state, sdkName, this.adId, price);

                    int mode = AdPrefs.INSTANCE.getMode();

                    // The stored mode value is added to the truncated price; for example, mode 5
                    // with price 12 gives 17.
                    int adjustedPrice = mode + price;

                    InvitationCollector.showAd(showEcpm.getSdkName().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}), price, adjustedPrice, from, this.activity);

                }
            }
        }

        //刷新黑名单
        BlacklistManager blacklistManager;
        blacklistManager = BlacklistManager.INSTANCE;
        FragmentActivity showActivity = this.activity;
        // The package lists are refreshed for the same activity on show as on close.
        blacklistManager.refreshPackageLists(showActivity);


        SplashAdCallback splashCallback = this.callback;
        // The business callback runs last, after the reports and the refresh.
        if (splashCallback != null) {
            splashCallback.onSplashAdShow(ad);
        }
    }

}
