/*
 * Binds a fixed layout whose ShapeLinearLayout root also serves as the container of
 * IconLabelBinding, next to an icon and a label, with no data variables. The constructor maps the
 * view tree into a three-slot array and forwards slots 1, 0 and 2 in that order. It then clears
 * the root tag, links the binding to the root and requests the first rebind.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public class ItemCityBinding extends IconLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.asf lands in slot 2 and becomes the label; ItemCityHotBinding maps the same id to
        // slot 1 for its label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mw, 1);
        sViewsWithIds.put(R.id.asf, 2);
    }

    public ItemCityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
              bindingComponent
            , root
            , 0
            , (ImageView) bindings[1]
            , (ShapeLinearLayout) bindings[0]
            , (TextView) bindings[2]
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
            // Any nonzero value counts as pending, including the initial -1, although the
            // constructor replaces that value with 1 first.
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
