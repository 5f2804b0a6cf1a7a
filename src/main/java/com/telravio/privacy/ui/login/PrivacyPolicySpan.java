package com.telravio.privacy.ui.login;

import com.quarevel.shared.DefaultValueHolder;
import com.quarevel.shared.Intrinsics;
import com.quarevel.shared.LambdaBase;
import com.quarevel.ShapeStyles;
import com.quarevel.shared.SpanScope;

import kotlin.jvm.functions.Function1;

/**
 * Span style for the privacy policy link. It is styled the same as UserAgreementSpan but opens the
 * policy page.
 */
final class PrivacyPolicySpan extends LambdaBase implements Function1 {
    final OneKeyLoginActivity activity;

    @Override
    public Object invoke(Object p0) {
        applySpanStyle((SpanScope) p0);
        return DefaultValueHolder.INSTANCE;
    }

    public final void applySpanStyle(SpanScope spanScope) {
        Intrinsics.checkNotNullParameter(spanScope, "$this$span");
        spanScope.setColor(ShapeStyles.colorOf("#1677FF"));
        // A new action is created on every styling pass. A tap opens the policy link in the web
        // view.
        spanScope.onClick(new OpenPrivacyPolicyAction(activity));
    }

    PrivacyPolicySpan(OneKeyLoginActivity oneKeyLoginActivity) {
        super(1);
        this.activity = oneKeyLoginActivity;
    }
}
