package com.telravio.privacy.ui.mine.activity;

import com.app.core.LambdaBase;
import com.quarevel.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Runs after account deletion is confirmed; it calls logoff() on the screen's view model.
 */
final class CancelAccountConfirm extends LambdaBase implements Function0 {
    final UserActivity activity;

    @Override
    public Object invoke() {
        // Returns Unit to satisfy the Function0 contract; the value carries no meaning.
        cancelAccount();
        return Unit.INSTANCE;
    }

    public final void cancelAccount() {
        UserActivity.getViewModelOf(activity).logoff();
    }

    CancelAccountConfirm(UserActivity activity) {
        super(0);
        this.activity = activity;
    }
}
