/*
 * Base for a data-binding class that exposes a layout's title text, content container and included
 * title-bar binding as final fields.
 */
package com.quarevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final IncludeTitleBarBinding innerBinding;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding before
     * storing the views.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, FrameLayout container,
                          IncludeTitleBarBinding innerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.innerBinding = innerBinding;
    }

}
