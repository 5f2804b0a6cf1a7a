/*
 * Abstract holder for the four views of item_detail_station_busline: the row root, the line name,
 * the direction text and the play image. A subclass looks them up and hands them to the
 * constructor. The fields are final, so they cannot be replaced later.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_detail_station_busline (a line passing the station).
 */
public abstract class BusLineItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout itemRoot;
    @NonNull
    public final android.widget.TextView lineNameText;
    @NonNull
    public final android.widget.TextView directionText;
    @NonNull
    public final android.widget.ImageView playImage;

    protected BusLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout itemRoot,
            android.widget.TextView lineNameText,
            android.widget.TextView directionText,
            android.widget.ImageView playImage) {
        // The count of observed fields goes unchanged to ViewDataBinding, and only then are the
        // final view fields set.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.lineNameText = lineNameText;
        this.directionText = directionText;
        this.playImage = playImage;
    }
}
