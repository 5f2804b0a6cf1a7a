/*
 * Typed access to the dialog that tells the user a permission was denied: its message and its
 * confirm and cancel buttons. The static inflate methods build it from the dialog_to_set_open
 * layout without a parent, leaving the caller to place the root view, for example as a dialog's
 * content.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/dialog_to_set_open (a denied permission, with a way to the settings).
 */
public abstract class PermissionDeniedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.TextView cancelButton;

    protected PermissionDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView messageText,
            android.widget.TextView confirmButton,
            android.widget.TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Passes the default binding component that DataBindingUtil holds, so callers need not supply
     * one.
     */
    @NonNull
    public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the root unattached; the caller adds it
        // where it belongs.
        return ViewDataBinding.<PermissionDeniedBinding>inflateInternal(inflater, R.layout.dialog_to_set_open, null, false, component);
    }
}
