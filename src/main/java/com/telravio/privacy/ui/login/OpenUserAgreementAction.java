package com.telravio.privacy.ui.login;

import com.quarevel.AppConfig2;
import com.quarevel.shared.AppConstants;
import com.quarevel.shared.DefaultValueHolder;
import com.quarevel.shared.Intrinsics;
import com.quarevel.shared.LambdaBase;
import com.dramero.base.base.BaseActivity;
import com.telravio.privacy.ui.web.WebViewActivity;

import kotlin.jvm.functions.Function0;

/**
 * Click action for the user agreement link. It logs click type 2, then opens
 * AppConfig2.getServiceLink() in WebViewActivity.
 */
final class OpenUserAgreementAction extends LambdaBase implements Function0 {
    final OneKeyLoginActivity activity;

    @Override
    public Object invoke() {
        openAgreement();
        return DefaultValueHolder.INSTANCE;
    }

    public final void openAgreement() {
        // Type 2 marks the user agreement link. The privacy link logs 1, so keep the two codes
        // distinct.
        AppConstants.logLinkClick(0x02);
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // The host passed to WebViewActivity comes from activity.requireActivity(), not from the
        // stored reference itself.
        BaseActivity baseActivity = activity.requireActivity();
        String string = AppConfig2.getServiceLink();
        Intrinsics.checkNotNullExpressionValue(string, "getServiceLink()");
        companion.open(baseActivity, string);
    }

    OpenUserAgreementAction(OneKeyLoginActivity oneKeyLoginActivity) {
        super(0);
        this.activity = oneKeyLoginActivity;
    }
}
