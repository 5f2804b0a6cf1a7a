/*
 * Confirm callback for the account-deletion dialog: invoking it calls logoff on the owning
 * UserActivity's view model and returns Unit.
 */
package com.telravio.privacy.ui.mine.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class CancelAccountConfirm extends Lambda implements Function0 {
    final UserActivity activity;

    @Override
    public Object invoke() {
        cancelAccount();
        return Unit.INSTANCE;
    }

    public final void cancelAccount() {
        UserActivity.getViewModelOf(activity).logoff();
    }

    CancelAccountConfirm(UserActivity activity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = activity;
    }
}
