/*
 * Holds a suggestion row's title and address text views as final fields that a subclass
 * constructor supplies once, after passing the component, root and observable field count to
 * ViewDataBinding.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_search (a place suggestion).
 */
public abstract class ItemSuggestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView addressView;

    protected ItemSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleView,
            android.widget.TextView addressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.addressView = addressView;
    }
}
