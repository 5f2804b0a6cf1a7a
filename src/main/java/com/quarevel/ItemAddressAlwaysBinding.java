/*
 * Binds a fixed layout that has no data variables. The constructor maps the view tree into an
 * eight-slot array, passes seven views to PanelBinding and keeps the root LinearLayout privately.
 * A single dirty flag runs the ViewDataBinding cycle: invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public class ItemAddressAlwaysBinding extends PanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. mapBindings puts the root in slot
        // 0, so the ids use slots 1 to 7, and the array size of 8 is this count plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aa4, 1);
        sViewsWithIds.put(R.id.nw, 2);
        sViewsWithIds.put(R.id.aww, 3);
        sViewsWithIds.put(R.id.arr, 4);
        sViewsWithIds.put(R.id.aal, 5);
        sViewsWithIds.put(R.id.at_, 6);
        sViewsWithIds.put(R.id.asz, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemAddressAlwaysBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAddressAlwaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter order of the super constructor. For example,
        // slot 2 (R.id.nw) is the ImageView passed first, and slot 1 (R.id.aa4) is the
        // LinearLayout passed second.
        super(
              bindingComponent
            , root
            , 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[7]
            , (ShapeTextView) bindings[6]
            , (TextView) bindings[3]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which the mapping pass used to place the root in slot 0.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 replaces the initial -1 and marks the one binding bit as
            // dirty.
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
