/*
 * Typed references to the views of one saved-place row; a subclass made by data binding locates
 * them in the inflated row and passes them in the constructor's order, and each is set once since
 * the fields are final.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_address_always (a saved place).
 */
public abstract class PanelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Edit and delete are views of their own, apart from the row's container, so each can take its
     * own click listener.
     */
    @NonNull
    public final com.allen.library.shape.ShapeTextView editButton;
    @NonNull
    public final com.allen.library.shape.ShapeTextView deleteButton;
    @NonNull
    public final android.widget.TextView addressText;

    protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icon,
            android.widget.LinearLayout container,
            android.widget.LinearLayout contentLayout,
            android.widget.TextView nameText,
            com.allen.library.shape.ShapeTextView editButton,
            com.allen.library.shape.ShapeTextView deleteButton,
            android.widget.TextView addressText) {
        // The parent class must be built first with the component, the row's root and the number
        // of observed local fields, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.addressText = addressText;
    }
}
