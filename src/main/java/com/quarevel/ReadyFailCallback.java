/*
 * Runs once the ready checks on a loaded reward ad give up. It can show a short toast, then clears
 * RewardVideoManager's loading flag so a new request can start, and posts the two stored callbacks
 * to the main thread.
 */
package com.quarevel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class ReadyFailCallback extends Lambda implements Function0 {
    public final boolean showToast;
    public final FragmentActivity activity;
    public final Function0<Unit> onClose;
    public final Function0<Unit> onError;

    @Override
    public final Object invoke() {
        if (showToast) {
            Toast.makeText(activity,
                    TextCipher.decode(new byte[]{},
                    new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        RewardVideoManager.loading.set(false);
        RewardVideoManager.invokeCallbacks(onClose, onError);
        return Unit.INSTANCE;
    }

    public ReadyFailCallback(boolean showToast, FragmentActivity activity, Function0<Unit> onClose,
            Function0<Unit> onError) {
        // Arity 0 matches Function0, so the Kotlin runtime treats this as a no-argument function.
        super(0);
        this.showToast = showToast;
        this.activity = activity;
        this.onClose = onClose;
        this.onError = onError;
    }
}
