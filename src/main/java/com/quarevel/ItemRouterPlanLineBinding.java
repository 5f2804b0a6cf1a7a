/*
 * Binds one line entry of a route plan to the three views of BusStepItemBinding. mapBindings puts
 * the root in slot 0 and the line background, line name text and arrow image in slots 1 to 3, and
 * the constructor passes those up in slot order. After the root's tag is cleared and the root is
 * linked, invalidateAll requests a rebind. There are no variables, so executeBindings only clears
 * the dirty flag.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_router_plan_line, as the data binding compiler writes it.
 */
public class ItemRouterPlanLineBinding extends BusStepItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id is cast to ShapeLinearLayout below, so a different view type
        // throws ClassCastException.
        sViewsWithIds.put(R.id.line_background, 1);
        sViewsWithIds.put(R.id.tv_line_name, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemRouterPlanLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRouterPlanLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty flag this binding uses.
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
