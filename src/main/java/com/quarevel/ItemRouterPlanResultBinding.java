/*
 * Binds one route plan result to the four views of FlexBusPathItemBinding. It uses the same four
 * ids as the route detail page, but the line info view is a ShapeTextView. mapBindings fills slots
 * 1 to 4 of a 5-slot array after the root in slot 0. The constructor reorders them, links the root
 * and requests a rebind, and executeBindings only clears the dirty flag since there are no
 * variables.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_router_plan_result, as the data binding compiler writes it.
 */
public class ItemRouterPlanResultBinding extends FlexBusPathItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_line_info, 1);
        sViewsWithIds.put(R.id.tv_duration, 2);
        sViewsWithIds.put(R.id.tv_walk_distance, 3);
        sViewsWithIds.put(R.id.rv_steps, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemRouterPlanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRouterPlanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is duration (slot 2), walk distance (slot 3), line info (slot 1),
        // steps list (slot 4). The two plain TextViews would cast without error if swapped, so
        // keep each one matched to its id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
