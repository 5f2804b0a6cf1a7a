/*
 * Typed access to the two buttons of the dialog that confirms a refusal of the privacy policy.
 * inflate builds dialog_yinsi_confirm through ViewDataBinding.inflateInternal with no parent and
 * no attachment, so the caller must place the returned binding's root; the one-argument form fills
 * in DataBindingUtil's default component.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/dialog_yinsi_confirm (confirming a refusal of the privacy policy).
 */
public abstract class RefuseDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView sureButton;
    @NonNull
    public final android.widget.TextView cancelButton;

    protected RefuseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView sureButton,
            android.widget.TextView cancelButton) {
        // The ViewDataBinding part is built first, as Java requires; the two final fields are then
        // assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.sureButton = sureButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static RefuseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefuseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RefuseDialogBinding>inflateInternal(inflater, R.layout.dialog_yinsi_confirm, null, false, component);
    }
}
