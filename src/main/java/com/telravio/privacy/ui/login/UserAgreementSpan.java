package com.telravio.privacy.ui.login;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.quarevel.ShapeStyles;
import com.quarevel.SpanBuilder.SpanScope;

import kotlin.jvm.functions.Function1;

/**
 * Span style for the user agreement link: it is coloured #1677FF, and a tap opens the service link
 * in the web view. Made for one login screen: the one-tap screen (activity) or the WeChat screen
 * (loginActivity); the other stays null.
 */
final class UserAgreementSpan extends Lambda implements Function1 {
    final OneKeyLoginActivity activity;
    final WxLoginActivity loginActivity;

    @Override
    public Object invoke(Object p0) {
        applySpanStyle((SpanScope) p0);
        return Unit.INSTANCE;
    }

    public final void applySpanStyle(SpanScope spanScope) {
        Intrinsics.checkNotNullParameter(spanScope, "$this$span");
        if (activity != null) {
            spanScope.setColor(ShapeStyles.colorOf("#1677FF"));
            // A new action is created for every styling pass, and it holds the activity it was
            // given.
            spanScope.setOnClick(new OpenUserAgreementAction(activity));
        } else {
            // Link colour #0A84FF matches the privacy policy link so both read as the same kind
            // of control.
            spanScope.setColor(ShapeStyles.colorOf("#0A84FF"));
            spanScope.setOnClick(new UserAgreementClick(loginActivity));
        }
    }

    UserAgreementSpan(OneKeyLoginActivity oneKeyLoginActivity) {
        super(1);
        this.activity = oneKeyLoginActivity;
        this.loginActivity = null;
    }

    UserAgreementSpan(WxLoginActivity  loginActivity) {
        super(1);
        this.activity = null;
        this.loginActivity = loginActivity;
    }
}
