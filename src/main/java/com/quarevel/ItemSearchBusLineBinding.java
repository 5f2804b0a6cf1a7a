/*
 * Wires an inflated bus-line search row to five views found by id and passes them to
 * ItemBusLineBinding. Construction maps the views, clears the root's tag, attaches the binding to
 * the root and requests a rebind. executeBindings only clears the dirty flag, so no data is
 * written into the views.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_search_bus_line, as the data binding compiler writes it.
 */
public class ItemSearchBusLineBinding extends ItemBusLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this put order: layout_station is slot 3 and station_range_view is
        // slot 4.
        sViewsWithIds.put(R.id.click_view, 1);
        sViewsWithIds.put(R.id.station_name_view, 2);
        sViewsWithIds.put(R.id.layout_station, 3);
        sViewsWithIds.put(R.id.station_range_view, 4);
        sViewsWithIds.put(R.id.image_play, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemSearchBusLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSearchBusLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 4 is passed before slot 3.
        // The three trailing parent parameters get null because no mapped view feeds them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , null
            , null
            , null);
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
