package com.telravio.privacy.ui.login;

import com.quarevel.Checks;
import com.ads.config.LambdaBase;
import com.quarevel.ShapeStyles;
import com.ads.config.SpanScope;
import com.ads.config.UnitValue;

import kotlin.jvm.functions.Function1;

/**
 * Styles the user agreement link and attaches its click handler for the span builder.
 */
final class UserAgreementSpan extends LambdaBase implements Function1 {
    final WxLoginActivity loginActivity;

    @Override
    public Object invoke(Object receiver) {
        this.applySpanStyle((SpanScope) receiver);
        return UnitValue.INSTANCE;
    }

    /**
     * Link colour #0A84FF matches the privacy policy link so both read as the same kind of
     * control.
     */
    public final void applySpanStyle(SpanScope $this$span) {
        Checks.checkNotNullParameter($this$span, "$this$span");
        $this$span.setStyle(ShapeStyles.colorOf("#0A84FF"));
        $this$span.setClickListener(new UserAgreementClick(loginActivity));
    }

    UserAgreementSpan(WxLoginActivity  loginActivity) {
        super(1);
        this.loginActivity = loginActivity;
    }
}
