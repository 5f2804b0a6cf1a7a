/*
 * Holds typed references to a destination navigation screen's views: back and play images, title,
 * address, distance and navigate texts, and a map view. None of them is observed and no
 * expressions are bound. The lone dirty bit only tells whether a rebind is still pending, and
 * executing bindings just clears it.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_nav_destination, as the data binding compiler writes it.
 */
public class ActivityNavDestinationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7 and the root takes slot 0, which is why mapBindings is given
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.address_view, 3);
        sViewsWithIds.put(R.id.distance_view, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.iv_play_ad, 6);
        sViewsWithIds.put(R.id.navigate_view, 7);
    }

    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final android.widget.TextView distanceView;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.widget.ImageView ivPlayAd;
    @NonNull
    public final android.widget.TextView navigateView;

    /**
     * Bit 0 stands for a full rebind; -1L keeps the binding dirty until the constructor's
     * invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNavDestinationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityNavDestinationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to match and returns false.
        super(bindingComponent, root, 0);
        this.backView = (android.widget.ImageView) bindings[1];
        this.titleView = (android.widget.TextView) bindings[2];
        this.addressView = (android.widget.TextView) bindings[3];
        this.distanceView = (android.widget.TextView) bindings[4];
        this.mapView = (com.amap.api.maps.MapView) bindings[5];
        this.ivPlayAd = (android.widget.ImageView) bindings[6];
        this.navigateView = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
