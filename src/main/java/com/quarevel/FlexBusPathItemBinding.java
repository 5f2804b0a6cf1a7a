/*
 * Base binding of the route plan card. A subclass constructor passes in the duration and
 * walking-distance texts, the line-info ShapeTextView and the steps RecyclerView, already found in
 * the inflated layout. These are kept in final fields. _localFieldCount goes to ViewDataBinding as
 * the number of observed fields.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_router_plan_result (a route plan card).
 */
public abstract class FlexBusPathItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvWalkDistance;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvLineInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSteps;

    protected FlexBusPathItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvDuration,
            android.widget.TextView tvWalkDistance,
            com.allen.library.shape.ShapeTextView tvLineInfo,
            androidx.recyclerview.widget.RecyclerView rvSteps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDuration = tvDuration;
        this.tvWalkDistance = tvWalkDistance;
        this.tvLineInfo = tvLineInfo;
        this.rvSteps = rvSteps;
    }
}
