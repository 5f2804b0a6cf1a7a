/*
 * Holds the eight views of the calculate screen that have ids: five ImageViews, two TextViews and
 * one map view. mapBindings fills a nine-slot array, with slot 0 for the root and slots 1 to 8 for
 * the views by id. With no includes, variables or observed fields, binding only clears a flag.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_calculate_activity, as the data binding compiler writes it.
 */
public class ActivityCalculateActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings resolves views by id alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.result_text, 3);
        sViewsWithIds.put(R.id.zoom_in_button, 4);
        sViewsWithIds.put(R.id.zoom_out_button, 5);
        sViewsWithIds.put(R.id.undo_button, 6);
        sViewsWithIds.put(R.id.clear_button, 7);
        sViewsWithIds.put(R.id.permission_button, 8);
    }

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.widget.TextView resultText;
    @NonNull
    public final android.widget.ImageView zoomInButton;
    @NonNull
    public final android.widget.ImageView zoomOutButton;
    @NonNull
    public final android.widget.ImageView undoButton;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.TextView permissionButton;

    private long mDirtyFlags = -1L;

    public ActivityCalculateActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCalculateActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable ever reports here and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.mapView = (com.amap.api.maps.MapView) bindings[2];
        this.resultText = (android.widget.TextView) bindings[3];
        this.zoomInButton = (android.widget.ImageView) bindings[4];
        this.zoomOutButton = (android.widget.ImageView) bindings[5];
        this.undoButton = (android.widget.ImageView) bindings[6];
        this.clearButton = (android.widget.ImageView) bindings[7];
        this.permissionButton = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, stands for everything pending; the initial -1 also counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores it, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
