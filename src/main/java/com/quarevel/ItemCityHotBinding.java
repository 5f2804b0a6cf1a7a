/*
 * Binds a fixed layout with a ShapeLinearLayout root, used as the container of
 * ContainerLabelBinding, and one TextView label, with no data variables. mapBindings fills a
 * two-slot array with the root in slot 0 and the label in slot 1. The binding's only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public class ItemCityHotBinding extends ContainerLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asf, 1);
    }

    public ItemCityHotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 2 covers the root in slot 0 plus the one mapped id in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCityHotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
              bindingComponent
            , root
            , 0
            , (ShapeLinearLayout) bindings[0]
            , (TextView) bindings[1]
        );

        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and ignores the value, because this binding keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated, so a rebind leaves the views as they were
            // inflated.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
