/*
 * Binds a fixed card layout with a RelativeLayout root, an ImageFilterView, an ImageView, two
 * TextViews and a ShapeTextView, and no data variables. The mapped views go to AvatarCardBinding,
 * where the root serves as the container. The dirty flag follows the same cycle as the other item
 * bindings: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings checks
 * it.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public class ItemBusCardBinding extends AvatarCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o4, 1);
        sViewsWithIds.put(R.id.om, 2);
        sViewsWithIds.put(R.id.as6, 3);
        sViewsWithIds.put(R.id.as7, 4);
        sViewsWithIds.put(R.id.axm, 5);
    }

    public ItemBusCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot reorder: slot 1 (R.id.o4) becomes avatar, slot 2 (R.id.om) becomes
        // badge, and slot 0 becomes the root container; slots 3 to 5 then become the two texts and
        // the action button.
        super(
              bindingComponent
            , root
            , 0
            , (ImageFilterView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[5]
        );

        // Calling this through container clears the root's tag, because container is slot 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this method always reports no
        // change.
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
