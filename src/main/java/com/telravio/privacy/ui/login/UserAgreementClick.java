package com.telravio.privacy.ui.login;

import com.quarevel.AppNameProvider;
import com.ads.config.LambdaBase;
import com.ads.config.LinkConfig;
import com.ads.config.UnitValue;
import com.telravio.privacy.ui.web.WebViewActivity;

import kotlin.jvm.functions.Function0;

/**
 * Click handler for the user agreement link: records the view and opens the service page.
 */
final class UserAgreementClick extends LambdaBase implements Function0 {
    final WxLoginActivity loginActivity;

    @Override
    public Object invoke() {
        this.openLink();
        return UnitValue.INSTANCE;
    }

    public final void openLink() {
        // Page code 2 is the user agreement; the privacy policy handler uses 1.
        AppNameProvider.trackPageView(2);
        WebViewActivity.Companion.open(this.loginActivity.requireActivity(), LinkConfig.getServiceLink());
    }

    UserAgreementClick(WxLoginActivity loginActivity) {
        super(0);
        this.loginActivity = loginActivity;
    }
}
