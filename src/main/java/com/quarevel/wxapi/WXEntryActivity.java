package com.quarevel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telravio.privacy.event.WeChatAuthEvent;
import com.telravio.privacy.util.WXWrapper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity WeChat answers to (<package>.wxapi.WXEntryActivity): it hands WeChat's intent to
 * the SDK and posts the auth code of an accepted sign-in as WeChatAuthEvent, then closes.
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false: the SDK is not asked to check WeChat's app signature.
        api = WXAPIFactory.createWXAPI(this, WXWrapper.appId, false);
        api.handleIntent(getIntent(), this);
        // Finished at once, because the activity only relays WeChat's answer and shows nothing.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, getIntent returns the latest intent instead of the one that created the
        // activity.
        setIntent(intent);
        // api is always set here, because onNewIntent only reaches an instance that has already
        // run onCreate.
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an accepted auth carries a code; a refusal or a cancel posts nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WeChatAuthEvent(((SendAuth.Resp) resp).code, resp.getType()));
        }
    }
}
