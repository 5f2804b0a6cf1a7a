/*
 * Binds the home station line row to the shared ItemBusLineBinding fields, filling only the play
 * group: line name, stations text, play layout and play image. mapBindings collects these with the
 * root into a 5-slot array, and the constructor passes them up. The root is then linked and a
 * rebind requested. With no variables, executeBindings only clears the dirty flag.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_home_station_busline, as the data binding compiler writes it.
 */
public class ItemHomeStationBuslineBinding extends ItemBusLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_line_name, 1);
        sViewsWithIds.put(R.id.text_stations, 2);
        sViewsWithIds.put(R.id.layout_play, 3);
        sViewsWithIds.put(R.id.image_play, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemHomeStationBuslineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeStationBuslineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four nulls fill clickView, stationNameView, stationRangeView and layoutStation,
        // which this layout lacks, so those fields are null on this binding. The other arguments
        // go by slot, not by parameter order. bindings[4] is image_play and lands in imagePlay;
        // slots 1, 2 and 3 then land in textLineName, textStations and layoutPlay.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
