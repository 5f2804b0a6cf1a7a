/*
 * Binds a fixed layout whose root LinearLayout is also the container field of IconValueBinding,
 * alongside an icon, three TextViews and a ShapeTextView, with no data variables. The constructor
 * maps the view tree into a six-slot array and passes the views to the base in its parameter
 * order. It then marks the binding dirty and requests a rebind, and executeBindings only clears
 * the flag.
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

public class ItemBankCardBinding extends IconValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.as6 and R.id.as7 fill slots 2 and 4, which become label and valueText.
        // ItemBusCardBinding maps the same two ids to its nameText and timeText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asc, 1);
        sViewsWithIds.put(R.id.as6, 2);
        sViewsWithIds.put(R.id.p7, 3);
        sViewsWithIds.put(R.id.as7, 4);
        sViewsWithIds.put(R.id.axm, 5);
    }

    public ItemBankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
              bindingComponent
            , root
            , 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ShapeTextView) bindings[5]
        );

        // container holds slot 0, the root, so this clears the root's tag; no separate root field
        // is kept.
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
        // Returns true for any id and stores nothing, because the binding has no variables to
        // hold.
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
