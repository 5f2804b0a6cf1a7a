/*
 * Gives the first-launch privacy dialog's views as typed final fields, filled once through the
 * constructor by a data-binding subclass. The static inflate methods build the dialog_yinsi_new
 * layout with no parent, so the caller sets the returned root as the dialog's content; the
 * two-argument form takes a chosen binding component, the one-argument form uses the default.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/dialog_yinsi_new (the privacy dialog of the first launch).
 */
public abstract class PrivacyDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView linkText;
    /**
     * A SmoothCheckBox from the dramero base library rather than a platform CheckBox, so its
     * checked state is read through that class.
     */
    @NonNull
    public final com.dramero.base.view.checkbox.SmoothCheckBox checkBox;
    @NonNull
    public final android.widget.TextView agreeButton;
    @NonNull
    public final android.widget.TextView exitButton;
    @NonNull
    public final android.widget.FrameLayout adContainer;

    protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            android.widget.TextView messageText,
            android.widget.TextView linkText,
            com.dramero.base.view.checkbox.SmoothCheckBox checkBox,
            android.widget.TextView agreeButton,
            android.widget.TextView exitButton,
            android.widget.FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.linkText = linkText;
        this.checkBox = checkBox;
        this.agreeButton = agreeButton;
        this.exitButton = exitButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component comes from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root's placement is left to the caller.
        return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, component);
    }
}
