/*
 * Confirm callback for the logout dialog: invoking it calls clearLocalSession on the owning
 * UserActivity's view model and returns Unit.
 */
package com.telravio.privacy.ui.mine.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class LogoutConfirm extends Lambda implements Function0 {
    final UserActivity activity;

    @Override
    public Object invoke() {
        clearSession();
        return Unit.INSTANCE;
    }

    public final void clearSession() {
        UserActivity.getViewModelOf(activity).clearLocalSession();
    }

    LogoutConfirm(UserActivity activity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = activity;
    }
}
