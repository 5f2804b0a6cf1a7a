/*
 * Abstract base binding that holds a ShapeLinearLayout container and a TextView label as final
 * public fields, passed in once by a subclass through the protected constructor.
 */
package com.quarevel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ContainerTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShapeLinearLayout container;
    @NonNull
    public final TextView label;

    protected ContainerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeLinearLayout container
        , TextView label
    ) {
        // The base is built first; assigning the two views afterwards keeps them fixed for the
        // binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.label = label;
    }
}
