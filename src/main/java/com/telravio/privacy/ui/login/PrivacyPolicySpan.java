package com.telravio.privacy.ui.login;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.quarevel.ShapeStyles;
import com.quarevel.SpanBuilder.SpanScope;

import kotlin.jvm.functions.Function1;

/**
 * Span style for the privacy policy link. It is styled the same as UserAgreementSpan but opens the
 * policy page. Made for one login screen: the one-tap screen (activity) or the WeChat screen
 * (loginActivity); the other stays null.
 */
final class PrivacyPolicySpan extends Lambda implements Function1 {
    final OneKeyLoginActivity activity;
    final WxLoginActivity loginActivity;

    @Override
    public Object invoke(Object p0) {
        if (activity != null) {
            applySpanStyle((SpanScope) p0);
        } else {
            applyPolicyStyle((SpanScope) p0);
        }
        return Unit.INSTANCE;
    }

    public final void applySpanStyle(SpanScope spanScope) {
        Intrinsics.checkNotNullParameter(spanScope, "$this$span");
        spanScope.setColor(ShapeStyles.colorOf("#1677FF"));
        // A new action is created on every styling pass. A tap opens the policy link in the web
        // view.
        spanScope.setOnClick(new OpenPrivacyPolicyAction(activity));
    }

    /**
     * Same colour and style arguments as the agreement link; change both together to keep them
     * consistent.
     */
    public final void applyPolicyStyle(SpanScope $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        $this$span.setColor(ShapeStyles.colorOf("#0A84FF"));
        $this$span.setOnClick(new PrivacyPolicyClick(this.loginActivity));
    }

    PrivacyPolicySpan(OneKeyLoginActivity oneKeyLoginActivity) {
        super(1);
        this.activity = oneKeyLoginActivity;
        this.loginActivity = null;
    }

    PrivacyPolicySpan(WxLoginActivity  loginActivity) {
        super(1);
        this.activity = null;
        this.loginActivity = loginActivity;
    }
}
