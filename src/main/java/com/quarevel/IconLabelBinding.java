/*
 * Abstract base binding that holds an ImageView icon, a ShapeLinearLayout container and a TextView
 * label as final public fields. A subclass sets them once through the protected constructor.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class IconLabelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ShapeLinearLayout container;
    @NonNull
    public final TextView label;

    protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ShapeLinearLayout container
        , TextView label
    ) {
        // The ViewDataBinding base is set up before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
