/*
 * A dialog built with the R.style.wk theme whose show() adjusts its window's layout, an optional
 * window flag and the dim amount just before it displays.
 */
package com.telravio.privacy.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;

/**
 * description: 自定义dialog 自动适配屏幕宽高 <br>
 */
public final class CustomDialog extends Dialog {
    private boolean translucentStatus = true;
    private float dimAmount = 0.5f;
    public CustomDialog(Context context ) {
        super(context, R.style.wk);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }



    /**
     * The window settings are applied again on every call, before super.show(). If there is no
     * window, the dialog is shown unchanged.
     */
    public void show() {
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            if (this.translucentStatus) {
                window.addFlags(67108864);
            }

            window.setDimAmount(this.dimAmount);
        }

        super.show();
    }
}
