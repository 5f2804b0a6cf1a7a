/*
 * Adapts ad lifecycle events to Kotlin lambdas supplied by the caller. onShow runs onShown and
 * then reports the display to AdHelper with the stored activity and flag. onFailed and onClosed
 * each run their own callback first and then onDismiss, so onDismiss runs after either ending.
 * onReward and inValid do nothing.
 */
package com.quarevel;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardAdCallback implements AdListener {

    public final Function0<Unit> onShown;
    public final FragmentActivity activity;
    public final boolean showFlag;
    public final Function0<Unit> onClose;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onFailure;

    public RewardAdCallback(Function0<Unit> function0, FragmentActivity activity, boolean showFlag,
                            Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04) {
        this.onShown = function0;
        this.activity = activity;
        this.showFlag = showFlag;
        this.onClose = function02;
        this.onDismiss = function03;
        this.onFailure = function04;
    }

    @Override
    public final void onReward() {
        // no-op
    }

    @Override
    public final void inValid() {
        // no-op
    }

    @Override
    public final void onFailed() {
        this.onFailure.invoke();
        // onDismiss runs after onFailure, so shared cleanup sees the failure already handled.
        this.onDismiss.invoke();
    }

    @Override
    public final void onShow() {
        this.onShown.invoke();
        AdHelper.onAdShown(this.activity, this.showFlag);
    }

    @Override
    public final void onClosed() {
        this.onClose.invoke();
        this.onDismiss.invoke();
    }
}
