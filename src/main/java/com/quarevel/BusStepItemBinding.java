/*
 * Gives a route plan's step badge direct access to its background, line name and arrow views; a
 * subclass finds them in the inflated item and passes them once to the constructor.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_router_plan_line (a bus step badge of a route plan).
 */
public abstract class BusStepItemBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout lineBackground;
    @NonNull
    public final android.widget.TextView tvLineName;
    @NonNull
    public final android.widget.ImageView imgArrow;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observable
     * fields it may watch.
     */
    protected BusStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.allen.library.shape.ShapeLinearLayout lineBackground,
            android.widget.TextView tvLineName,
            android.widget.ImageView imgArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineBackground = lineBackground;
        this.tvLineName = tvLineName;
        this.imgArrow = imgArrow;
    }
}
