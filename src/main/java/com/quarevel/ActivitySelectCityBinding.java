/*
 * Gives typed access to the city-picker screen's views, with no expressions and no included
 * layouts. The constructor asks mapBindings for a thirteen-slot array, with the root at 0 and the
 * twelve id-mapped views at 1 to 12. It casts each slot into a final field. With no observed
 * fields, mDirtyFlags only moves between 0x1 after invalidateAll and 0 after executeBindings,
 * which binds nothing.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_select_city, as the data binding compiler writes it.
 */
public class ActivitySelectCityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no include, so mapBindings gets null and the array holds views only.
        sIncludes = null;
        // Slot numbers run 1 to 12 and must match the casts in the private constructor; a slot
        // holding a view of the wrong type makes its cast throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.search_toggle, 6);
        sViewsWithIds.put(R.id.ll_location, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.hot, 9);
        sViewsWithIds.put(R.id.rcv_hot, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.recycler_view_search, 12);
    }

    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView clear;
    @NonNull
    public final android.widget.TextView searchToggle;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout llLocation;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView hot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvHot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSearch;

    private long mDirtyFlags = -1L;

    public ActivitySelectCityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since nothing in the layout is observed; onFieldChange
        // therefore never asks for a rebind.
        super(bindingComponent, root, 0);
        this.vStatusBar = (android.view.View) bindings[1];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.tvCity = (android.widget.TextView) bindings[3];
        this.etSearch = (android.widget.EditText) bindings[4];
        this.clear = (android.widget.ImageView) bindings[5];
        this.searchToggle = (android.widget.TextView) bindings[6];
        this.llLocation = (com.allen.library.shape.ShapeLinearLayout) bindings[7];
        this.tvLocation = (android.widget.TextView) bindings[8];
        this.hot = (android.widget.TextView) bindings[9];
        this.rcvHot = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.recyclerViewSearch = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view after the tag that mapBindings used to find the
        // root was cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no fields, bit 0 serves as the full-rebind flag.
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
        // There are no included bindings to ask, so the answer rests on mDirtyFlags alone.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; every id is ignored and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags: no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
