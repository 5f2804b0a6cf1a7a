/*
 * Starts a WeChat login authorization through the WeChat open SDK. The app id is read once when
 * the class loads, and each instance creates and registers an API object with it. sendAuthRequest
 * then either sends a user-info scope request or shows a toast when WeChat is not installed.
 */
package com.telravio.privacy.util;

import android.content.Context;

import com.quarevel.AppConfig2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.dramero.base.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
* @desc: 微信授权包装类
 */
public final class WXWrapper {
    public static final String appId;
    public static final Companion Companion = new Companion(null);
    private final Context context;
    private final IWXAPI api;
    /**
     * This flag is static, so all instances share it. It starts false, and the only assignment is
     * to true, after a request is sent.
     */
    private static boolean authRequested = false;

    public WXWrapper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        // appId is always set before this runs, because the static initializer finishes before any
        // constructor can execute.
        IWXAPI createdApi = WXAPIFactory.createWXAPI(this.context.getApplicationContext(), appId, true);
        Intrinsics.checkNotNullExpressionValue(createdApi, "createWXAPI(context.appl\u2026ext, WE_XIN_APP_ID, true)");
        this.api = createdApi;
        this.api.registerApp(appId);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * state is copied onto the request unchanged. authRequested turns true only after sendReq is
     * called, not when WeChat is missing.
     */
    public final void sendAuthRequest(String state) {
        if (this.api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            this.api.sendReq(req);
            authRequested = true;
        } else {
            ToastUtil.INSTANCE.showShort("您尚未安装微信");
        }

    }

    static {
        appId = AppConfig2.getWeChatAppId();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
