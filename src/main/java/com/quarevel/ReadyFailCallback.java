package com.quarevel;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class ReadyFailCallback extends LambdaBase implements Function0 {
    public final boolean showToast;
    public final FragmentActivity activity;
    public final Function0<VoidResult> onClose;
    public final Function0<VoidResult> onError;

    @Override
    public final Object invoke() {
        if (showToast) {
            Toast.makeText(activity,
                    TextCipher.decode(new byte[]{},
                    new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        RewardVideoManager.loading.set(false);
        RewardVideoManager.invokeCallbacks(onClose, onError);
        return VoidResult.INSTANCE;
    }

    public ReadyFailCallback(boolean showToast, FragmentActivity activity, Function0<VoidResult> onClose,
            Function0<VoidResult> onError) {
        super(0);
        this.showToast = showToast;
        this.activity = activity;
        this.onClose = onClose;
        this.onError = onError;
    }
}
