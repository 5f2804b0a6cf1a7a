/*
 * When the privacy-policy link is tapped, this action calls AppConstants.setLogLevel with 1. It
 * then opens the URL from AppConfig2.getPolicyLink in WebViewActivity, hosted by the activity
 * given to the constructor.
 */
package com.telravio.privacy.ui.login;

import com.quarevel.AppConfig2;
import com.quarevel.AppConstants;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.dramero.base.base.BaseActivity;
import com.telravio.privacy.ui.web.WebViewActivity;

import kotlin.jvm.functions.Function0;

final class OpenPrivacyPolicyAction extends Lambda implements Function0 {
    final OneKeyLoginActivity activity;

    @Override
    public Object invoke() {
        openPolicy();
        return Unit.INSTANCE;
    }

    public final void openPolicy() {
        AppConstants.setLogLevel(0x01);
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        BaseActivity baseActivity = activity.requireActivity();
        String string = AppConfig2.getPolicyLink();
        Intrinsics.checkNotNullExpressionValue(string, "getPolicyLink()");
        companion.open(baseActivity, string);
    }

    /**
     * super(0) declares an arity of zero, matching Function0's invoke.
     */
    OpenPrivacyPolicyAction(OneKeyLoginActivity oneKeyLoginActivity) {
        super(0);
        this.activity = oneKeyLoginActivity;
    }
}
