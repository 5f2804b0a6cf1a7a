/*
 * Abstract base binding for a layout that combines a map view, a RecyclerView and several layouts
 * and texts, holding nine final view references. A subclass supplies the views through the
 * protected constructor. That constructor initialises ViewDataBinding first and then stores each
 * view once.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.maps.MapView;

public abstract class MapListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView image;
    /**
     * headerLayout and footerLayout have the same ShapeLinearLayout type, so only the argument
     * order keeps them apart when a subclass passes them in.
     */
    @NonNull
    public final ShapeLinearLayout headerLayout;
    @NonNull
    public final ShapeLinearLayout footerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The map SDK's MapView is stored as a plain reference, like the other views.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected MapListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ShapeLinearLayout headerLayout
        , ShapeLinearLayout footerLayout
        , LinearLayout contentLayout
        , MapView mapView
        , RecyclerView recyclerView
        , RelativeLayout overlayLayout
        , TextView titleText
        , TextView subtitleText
    ) {
        // Java requires the super call first; the nine assignments after it fix the views for the
        // binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);

        this.image = image;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.overlayLayout = overlayLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
