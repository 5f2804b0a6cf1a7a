/*
 * Holds typed references to a nearby service screen's views: back and location images, an address
 * text, a map view, a RecyclerView and an empty-state layout. Nothing is observed or bound by
 * expression. A single dirty bit says whether a rebind is pending, and executing bindings only
 * clears it.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_near_service, as the data binding compiler writes it.
 */
public class ActivityNearServiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six ids fill slots 1 to 6 and the root takes slot 0, giving the count of 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.btn_location, 3);
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
    }

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.ImageView btnLocation;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout llEmpty;

    private long mDirtyFlags = -1L;

    public ActivityNearServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityNearServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to record.
        super(bindingComponent, root, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvAddress = (android.widget.TextView) bindings[2];
        this.btnLocation = (android.widget.ImageView) bindings[3];
        this.mapView = (com.amap.api.maps.MapView) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.llEmpty = (android.widget.LinearLayout) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; after invalidateAll that is 0x1 until
            // executeBindings clears it.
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
        // Clearing the bit is the only work, as no view values are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
