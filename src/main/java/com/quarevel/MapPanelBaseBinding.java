/*
 * Holds eleven views of the station map screen as public final fields that a subclass supplies
 * once through the constructor. The parent first gets the component, root and observable field
 * count. Screens reach the map, sliding panel and line list directly through these fields.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/activity_station_detail (a station on the map, its lines in a sliding panel).
 */
public abstract class MapPanelBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final android.widget.FrameLayout toggleView;
    @NonNull
    public final com.telravio.privacy.view.SlideLayout2 slideLayout;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView stationNameView;
    @NonNull
    public final android.view.View top;
    @NonNull
    public final android.widget.TextView lineCountView;
    @NonNull
    public final com.allen.library.shape.ShapeTextView swapButton;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Arguments are assigned by position, so views of the same type, such as stationNameView,
     * lineCountView and titleView, swap silently if a caller passes them out of order.
     */
    protected MapPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backButton,
            android.widget.ImageView arrowView,
            android.widget.FrameLayout toggleView,
            com.telravio.privacy.view.SlideLayout2 slideLayout,
            com.amap.api.maps.MapView mapView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView stationNameView,
            android.view.View top,
            android.widget.TextView lineCountView,
            com.allen.library.shape.ShapeTextView swapButton,
            android.widget.TextView titleView) {
        // The parent is set up before the fields are assigned, since Java requires the super call
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.arrowView = arrowView;
        this.toggleView = toggleView;
        this.slideLayout = slideLayout;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.stationNameView = stationNameView;
        this.top = top;
        this.lineCountView = lineCountView;
        this.swapButton = swapButton;
        this.titleView = titleView;
    }
}
