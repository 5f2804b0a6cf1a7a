package com.telravio.privacy.event;

import androidx.annotation.Keep;

/**
 * 微信授权结果; code is the auth code WeChat returned, type the response's command type (1 for an
 * auth, SendAuth)
 */
@Keep
public final class WeChatAuthEvent {
    private final String code;
    private final int type;

    /**
     * WXEntryActivity posts this only for an auth response with ERR_OK.
     */
    public WeChatAuthEvent(String code, int type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
