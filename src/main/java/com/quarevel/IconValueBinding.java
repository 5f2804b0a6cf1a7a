/*
 * Abstract base binding that holds six final view references: an icon, a LinearLayout container,
 * three TextViews and a ShapeTextView action button. A subclass maps them from its layout and
 * passes them in once through the protected constructor.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class IconValueBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ShapeTextView actionButton;

    protected IconValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , TextView label
        , TextView valueText
        , TextView hintText
        , ShapeTextView actionButton
    ) {
        // The base is initialised before the six views are stored, and the views stay fixed
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.container = container;
        this.label = label;
        this.valueText = valueText;
        this.hintText = hintText;
        this.actionButton = actionButton;
    }
}
