/*
 * Holds the views of the bus route destination screen for direct access: a subclass finds each one
 * in the inflated tree and passes it to the constructor, which stores it in a final field for the
 * binding's life.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/activity_router_destination (a destination on the map and its first bus route).
 */
public abstract class BusRouteBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imagePlay;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout planButton;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    /**
     * Unlike its neighbours this is the binding of an included title bar layout, not a view; the
     * title bar's own views are reached through its fields.
     */
    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView walkText;
    @NonNull
    public final android.widget.TextView copyrightText;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its list of watched
     * observable fields from it; the views are stored as passed, with no lookup or check here.
     */
    protected BusRouteBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imagePlay,
            android.widget.LinearLayout infoLayout,
            com.allen.library.shape.ShapeLinearLayout planButton,
            com.amap.api.maps.MapView mapView,
            com.quarevel.IncludeTitleBarBinding toolbar,
            android.widget.TextView nameText,
            android.widget.TextView durationText,
            android.widget.TextView walkText,
            android.widget.TextView copyrightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePlay = imagePlay;
        this.infoLayout = infoLayout;
        this.planButton = planButton;
        this.mapView = mapView;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.durationText = durationText;
        this.walkText = walkText;
        this.copyrightText = copyrightText;
    }
}
