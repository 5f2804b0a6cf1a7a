package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_search_station_busline (a line badge of a searched station).
 */
public abstract class BusLineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView busLineName;

    /**
     * The subclass looks up the view and passes it in. The final field is set only here.
     */
    protected BusLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView busLineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busLineName = busLineName;
    }
}
