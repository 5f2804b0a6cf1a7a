/*
 * Concrete binding that finds a single RecyclerView by id under a shape root and binds no
 * expressions. mapBindings fills a 2-slot array. Slot 0 is the root, which is kept here with its
 * tag cleared, and slot 1 is the list handed to RecyclerBinding. invalidateAll then sets the dirty
 * flag and requests one rebind, which clears it.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public class DialogCommonListBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.aio, 1);
    }

    private final ShapeLinearLayout rootLayout;
    private long dirtyFlags = -1;

    public DialogCommonListBinding(@androidx.annotation.Nullable DataBindingComponent component, @NonNull View root) {
        // A size of 2 covers the root plus the one mapped id; adding ids to viewIdMap would
        // require a larger count.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }

    private DialogCommonListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);

        this.rootLayout = (ShapeLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first bind pass clears the flag.
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0; }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable data is tracked.
        return false; }
}
