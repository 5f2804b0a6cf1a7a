/*
 * Binds a layout of twelve views, a RelativeLayout root and eleven id-tagged views, to the fields
 * of MapPanelBaseBinding, with no data variables and no observed fields. The static id table gives
 * each tagged view a slot in the array that mapBindings fills, and the private constructor casts
 * those slots into the superclass constructor. A single dirty flag tracks whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * updating any view.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityStationDetailBinding extends MapPanelBaseBinding {

    /**
     * Null because the layout has no include tags, so mapBindings maps plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 go to the tagged views and slot 0 to the root, which is why mapBindings is
        // asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ack, 1);
        sViewsWithIds.put(R.id.aq0, 2);
        sViewsWithIds.put(R.id.ny, 3);
        sViewsWithIds.put(R.id.aww, 4);
        sViewsWithIds.put(R.id.a_1, 5);
        sViewsWithIds.put(R.id.a9h, 6);
        sViewsWithIds.put(R.id.p0, 7);
        sViewsWithIds.put(R.id.anu, 8);
        sViewsWithIds.put(R.id.at7, 9);
        sViewsWithIds.put(R.id.arf, 10);
        sViewsWithIds.put(R.id.aie, 11);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1, every bit set, so a new binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityStationDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                includes, sViewsWithIds));
    }

    private ActivityStationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (com.telravio.privacy.view.SlideLayout2) bindings[5]
                , (com.amap.api.maps.MapView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (com.allen.library.shape.ShapeTextView) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        boolean variableSet = true;
        // Returns true for any variable id and stores nothing, since the layout declares no
        // variables.
        return variableSet;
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
