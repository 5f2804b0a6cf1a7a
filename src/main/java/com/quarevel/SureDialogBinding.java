/*
 * Inflates the exit-confirm dialog's layout and exposes its ad container and its two buttons.
 * inflate(inflater) forwards DataBindingUtil's default component to the two-argument form. That
 * form inflates R.layout.dialog_exit_app_confirm through ViewDataBinding with no parent, so the
 * caller attaches the root itself.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/dialog_exit_app_confirm (confirm or cancel, over a feed ad).
 */
public abstract class SureDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.TextView sureButton;
    @NonNull
    public final android.widget.TextView cancelButton;

    protected SureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout adContainer,
            android.widget.TextView sureButton,
            android.widget.TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.sureButton = sureButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static SureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is the one set app-wide through DataBindingUtil, so callers of
        // this form pass none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached root, and its layout params are not
        // resolved against any parent.
        return ViewDataBinding.<SureDialogBinding>inflateInternal(inflater, R.layout.dialog_exit_app_confirm, null, false, component);
    }
}
