/*
 * Exposes the five views of the card-saving dialog and inflates that dialog with no parent. The
 * one-argument inflate uses the default component, and inflateInternal returns the binding that
 * data binding maps to dialog_nfc_save, with these fields already filled.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/dialog_nfc_save (naming and typing a read card).
 */
public abstract class CardDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvTransitCard;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvAccessCard;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.TextView saveButton;

    /**
     * The concrete binding passes views it has already found, in this order; the fields are final,
     * so this is the only place they are set.
     */
    protected CardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeButton,
            com.allen.library.shape.ShapeTextView tvTransitCard,
            com.allen.library.shape.ShapeTextView tvAccessCard,
            android.widget.EditText nameInput,
            android.widget.TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.tvTransitCard = tvTransitCard;
        this.tvAccessCard = tvAccessCard;
        this.nameInput = nameInput;
        this.saveButton = saveButton;
    }

    @NonNull
    public static CardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false the root comes back unattached and without
        // parent layout params, so the caller must place it itself.
        return ViewDataBinding.<CardDialogBinding>inflateInternal(inflater, R.layout.dialog_nfc_save, null, false, component);
    }
}
