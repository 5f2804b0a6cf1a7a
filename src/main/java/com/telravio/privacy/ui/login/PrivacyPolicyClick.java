package com.telravio.privacy.ui.login;

import com.quarevel.AppNameProvider;
import com.ads.config.LambdaBase;
import com.ads.config.LinkConfig;
import com.ads.config.UnitValue;
import com.telravio.privacy.ui.web.WebViewActivity;

import kotlin.jvm.functions.Function0;

/**
 * Click handler for the privacy policy link: records the view and opens the policy page.
 */
final class PrivacyPolicyClick extends LambdaBase implements Function0 {
    final WxLoginActivity loginActivity;

    @Override
    public Object invoke() {
        this.openLink();
        return UnitValue.INSTANCE;
    }

    public final void openLink() {
        // Page code 1 is the privacy policy; the agreement handler uses 2.
        AppNameProvider.trackPageView(1);
        WebViewActivity.Companion.open(this.loginActivity.requireActivity(), LinkConfig.getPolicyLink());
    }

    PrivacyPolicyClick(WxLoginActivity loginActivity) {
        super(0);
        this.loginActivity = loginActivity;
    }
}
