/*
 * Holds typed references to the eight views of the station card layout, which a generated subclass
 * supplies once in its constructor. The fields are final and non-null, so each view is looked up
 * during construction and never again. A subclass must pass the views in the order of the
 * constructor's parameters, and it passes the number of observable fields it tracks to
 * ViewDataBinding.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class StationItemBinding extends ViewDataBinding {


    @NonNull
    public final ImageView leftButton;
    @NonNull
    public final ImageView rightButton;


    @NonNull
    public final ShapeLinearLayout contentLayout;

    @NonNull
    public final TabLayout toolbar;


    @NonNull
    public final View stationName;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The binding component is typed as Object and passed to ViewDataBinding without change;
     * _localFieldCount sets how many observable fields the superclass tracks.
     */
    protected StationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView leftButton,
                                 ImageView rightButton,
                                 ShapeLinearLayout contentLayout,
                                 TabLayout toolbar,
                                 View stationName,
                                 TextView subtitleText,
                                 TextView titleText,
                                 ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.stationName = stationName;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.viewPager = viewPager;

    }

}
