/*
 * Binds a fixed layout with a ShapeLinearLayout root, an icon and a title, and no data variables.
 * The public constructor maps the view tree into a three-slot array, passes slots 1 and 2 to
 * IconTitleBinding and keeps slot 0 as the private root. A rebind only clears the dirty flag,
 * because no view values are written.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public class ItemAgreementBinding extends IconTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root; two ids plus
        // the root give the array size of 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oe, 1);
        sViewsWithIds.put(R.id.asi, 2);
    }

    // views
    @NonNull
    private final ShapeLinearLayout rootLayout;

    public ItemAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
              bindingComponent
            , root
            , 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );

        this.rootLayout = (ShapeLinearLayout) bindings[0];
        // Clears the root's tag, which the mapping pass used to find the root, before setRootTag
        // links this binding to the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last so that the rebind request sees a fully built binding; it changes the dirty
        // value from -1 to 1.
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
