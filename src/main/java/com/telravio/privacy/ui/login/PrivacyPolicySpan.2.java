package com.telravio.privacy.ui.login;

import com.quarevel.Checks;
import com.ads.config.LambdaBase;
import com.quarevel.ShapeStyles;
import com.ads.config.SpanScope;
import com.ads.config.UnitValue;

import kotlin.jvm.functions.Function1;

/**
 * Styles the privacy policy link and attaches its click handler, mirroring the user agreement
 * span.
 */
final class PrivacyPolicySpan extends LambdaBase implements Function1 {
    final WxLoginActivity loginActivity;

    @Override
    public Object invoke(Object receiver) {
        this.applyPolicyStyle((SpanScope) receiver);
        return UnitValue.INSTANCE;
    }

    /**
     * Same colour and style arguments as the agreement link; change both together to keep them
     * consistent.
     */
    public final void applyPolicyStyle(SpanScope $this$span) {
        Checks.checkNotNullParameter($this$span, "$this$span");
        $this$span.setStyle(ShapeStyles.colorStyle("#0A84FF", 0, 1, (Object)null));
        $this$span.setClickListener(new PrivacyPolicyClick(this.loginActivity));
    }

    PrivacyPolicySpan(WxLoginActivity  loginActivity) {
        super(1);
        this.loginActivity = loginActivity;
    }
}
