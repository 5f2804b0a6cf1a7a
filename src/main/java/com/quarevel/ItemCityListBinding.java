/*
 * Binds a fixed layout with a ConstraintLayout root that holds a ShapeLinearLayout and a TextView,
 * with no data variables. In the other item bindings here that use a container, the container is
 * the root. Here the container passed to RootLabelBinding is slot 1, so the root is kept in a
 * separate private field. The usual dirty-flag cycle applies, and executeBindings only clears the
 * flag.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public class ItemCityListBinding extends RootLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fv, 1);
        sViewsWithIds.put(R.id.ar9, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemCityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.fv) becomes container and slot 2 (R.id.ar9) becomes label; slot 0 is not
        // passed to the base class.
        super(
              bindingComponent
            , root
            , 0
            , (ShapeLinearLayout) bindings[1]
            , (TextView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared on the root, which is slot 0, and not on the container.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests a rebind after marking the flag, so that executeBindings runs and clears it.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
