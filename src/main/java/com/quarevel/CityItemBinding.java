/*
 * Exposes a city letter group's heading and its nested list to the code that fills them; a
 * subclass passes both views once through the constructor, and the final fields keep them for the
 * binding's life.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_select_city (a letter group of cities).
 */
public abstract class CityItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }
}
