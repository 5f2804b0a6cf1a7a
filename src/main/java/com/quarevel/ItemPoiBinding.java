package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_search_destination (a searched destination).
 */
public abstract class ItemPoiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout clickView;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Subclasses pass both views in this order; _localFieldCount is the number of observed fields
     * handed to ViewDataBinding.
     */
    protected ItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout clickView,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickView = clickView;
        this.titleView = titleView;
    }
}
