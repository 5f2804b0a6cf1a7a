/*
 * Zero-argument callback that, when invoked, calls AppConstants.setLogLevel with 2 and then opens
 * the link from AppConfig2.getServiceLink() in WebViewActivity, using the login screen's activity
 * as context.
 */
package com.telravio.privacy.ui.login;

import com.quarevel.AppConstants;
import kotlin.jvm.internal.Lambda;
import com.quarevel.AppConfig2;
import kotlin.Unit;
import com.telravio.privacy.ui.web.WebViewActivity;

import kotlin.jvm.functions.Function0;

final class UserAgreementClick extends Lambda implements Function0 {
    /**
     * The login screen whose requireActivity() supplies the context for opening WebViewActivity.
     */
    final WxLoginActivity loginActivity;

    @Override
    public Object invoke() {
        this.openLink();
        return Unit.INSTANCE;
    }

    public final void openLink() {
        AppConstants.setLogLevel(2);
        WebViewActivity.Companion.open(this.loginActivity.requireActivity(), AppConfig2.getServiceLink());
    }

    UserAgreementClick(WxLoginActivity loginActivity) {
        super(0);
        this.loginActivity = loginActivity;
    }
}
