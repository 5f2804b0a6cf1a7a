/*
 * Holds the four views of one searched-station row so a list adapter can fill them without looking
 * them up. The concrete binding built from the layout passes the views in through the protected
 * constructor, and ViewDataBinding keeps the root and the observed-field count.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_search_station (a searched station with its lines).
 */
public abstract class StationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView stationName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView busLineRecycler;
    @NonNull
    public final android.widget.TextView leftButton;
    @NonNull
    public final android.widget.TextView rightButton;

    /**
     * The first three arguments go unchanged to ViewDataBinding; each view is stored exactly as
     * given.
     */
    protected StationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView stationName,
            androidx.recyclerview.widget.RecyclerView busLineRecycler,
            android.widget.TextView leftButton,
            android.widget.TextView rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationName = stationName;
        this.busLineRecycler = busLineRecycler;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
