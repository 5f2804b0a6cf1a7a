/*
 * Typed references to the views of one nearby-place row, so the code that fills the row needs no
 * lookups by id; a data-binding subclass finds them in the inflated row and hands them to the
 * constructor in its order.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_near (a nearby place).
 */
public abstract class PoiItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView stateIcon;
    @NonNull
    public final android.widget.TextView titleBar;
    @NonNull
    public final android.widget.TextView distanceLabel;
    @NonNull
    public final android.widget.ImageView adShowImage;
    @NonNull
    public final android.widget.TextView actionButton;

    protected PoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView stateIcon,
            android.widget.TextView titleBar,
            android.widget.TextView distanceLabel,
            android.widget.ImageView adShowImage,
            android.widget.TextView actionButton) {
        // ViewDataBinding is set up first, as Java requires, then each final field is assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.stateIcon = stateIcon;
        this.titleBar = titleBar;
        this.distanceLabel = distanceLabel;
        this.adShowImage = adShowImage;
        this.actionButton = actionButton;
    }
}
