/*
 * Abstract base that lets two bus line row layouts share one binding type. The fields form two
 * groups: a station group (click area, station name, station range, station layout) and a play
 * group (play image, line name, stations text, play layout). A subclass passes the views its
 * layout has in the constructor's order. ItemHomeStationBuslineBinding passes null for the whole
 * station group, so on that binding those four fields hold null.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the bus line rows: layout/item_search_bus_line (a searched line with its stations) and layout/item_home_station_busline (a line with its play button); each row binds the views its layout has.
 */
public abstract class ItemBusLineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout clickView;
    @NonNull
    public final android.widget.TextView stationNameView;
    @NonNull
    public final android.widget.TextView stationRangeView;
    @NonNull
    public final android.widget.LinearLayout layoutStation;
    @NonNull
    public final android.widget.ImageView imagePlay;
    @NonNull
    public final android.widget.TextView textLineName;
    @NonNull
    public final android.widget.TextView textStations;
    @NonNull
    public final android.widget.LinearLayout layoutPlay;

    /**
     * Arguments are matched by position only. Several neighbours share a type, so a subclass that
     * swaps two TextViews or two LinearLayouts gets no error, only the wrong views in the fields.
     */
    protected ItemBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout clickView,
            android.widget.TextView stationNameView,
            android.widget.TextView stationRangeView,
            android.widget.LinearLayout layoutStation,
            android.widget.ImageView imagePlay,
            android.widget.TextView textLineName,
            android.widget.TextView textStations,
            android.widget.LinearLayout layoutPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickView = clickView;
        this.stationNameView = stationNameView;
        this.stationRangeView = stationRangeView;
        this.layoutStation = layoutStation;
        this.imagePlay = imagePlay;
        this.textLineName = textLineName;
        this.textStations = textStations;
        this.layoutPlay = layoutPlay;
    }
}
