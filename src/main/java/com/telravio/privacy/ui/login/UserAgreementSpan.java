package com.telravio.privacy.ui.login;

import com.quarevel.shared.DefaultValueHolder;
import com.quarevel.shared.Intrinsics;
import com.quarevel.shared.LambdaBase;
import com.quarevel.ShapeStyles;
import com.quarevel.shared.SpanScope;

import kotlin.jvm.functions.Function1;

/**
 * Span style for the user agreement link: it is coloured #1677FF, and a tap opens the service link
 * in the web view.
 */
final class UserAgreementSpan extends LambdaBase implements Function1 {
    final OneKeyLoginActivity activity;

    @Override
    public Object invoke(Object p0) {
        applySpanStyle((SpanScope) p0);
        return DefaultValueHolder.INSTANCE;
    }

    public final void applySpanStyle(SpanScope spanScope) {
        Intrinsics.checkNotNullParameter(spanScope, "$this$span");
        spanScope.setColor(ShapeStyles.colorOf("#1677FF"));
        // A new action is created for every styling pass, and it holds the activity it was given.
        spanScope.onClick(new OpenUserAgreementAction(activity));
    }

    UserAgreementSpan(OneKeyLoginActivity oneKeyLoginActivity) {
        super(1);
        this.activity = oneKeyLoginActivity;
    }
}
