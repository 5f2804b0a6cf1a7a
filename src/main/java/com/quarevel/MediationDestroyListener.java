/*
 * Holds one request ID and one rendered splash ad. When the owning page reports destruction, it
 * logs the request ID and destroys that ad's mediation manager.
 */
package com.quarevel;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 *
 * 页面销毁时释放开屏广告的聚合管理器
 */
public final class MediationDestroyListener implements DestroyListener {

    //请求ID
    public final String requestId;

    //开屏广告
    public final CSJSplashAd splashAd;

    public MediationDestroyListener(String requestId, CSJSplashAd splashAd) {
        this.requestId = requestId;
        this.splashAd = splashAd;
    }

    @Override
    public final void onDestroy() {
        AdLogger.log(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})), requestId, AdLogger.INSTANCE);
        this.splashAd.getMediationManager().destroy();
    }

}
