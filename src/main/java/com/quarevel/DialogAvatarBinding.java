/*
 * Concrete binding that locates three text views by id under a shape root and binds no
 * expressions. mapBindings fills a 4-slot array. Slots 1 to 3 go to TripleTextBinding, and slot 0
 * is kept as the root with its tag cleared. invalidateAll then sets bit 0 and requests a rebind,
 * and executeBindings clears that bit.
 */
package com.quarevel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public class DialogAvatarBinding extends TripleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The ids fill slots 1 to 3, and slot 0 stays for the root, which is why mapBindings is
        // given a size of 4.
        viewIdMap.put(R.id.asa, 1);
        viewIdMap.put(R.id.ary, 2);
        viewIdMap.put(R.id.asb, 3);
    }

    private final ShapeLinearLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;

    public DialogAvatarBinding(@androidx.annotation.Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    private DialogAvatarBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 (R.id.ary) becomes galleryButton, slot 1 cameraButton and slot 3 cancelButton.
        super(component, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);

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
        // Returns true from construction until the first executeBindings run.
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
        // Resetting the flag is the whole bind pass, since this layout has no expressions.
        synchronized (this) { this.dirtyFlags = 0; }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever marks this binding dirty.
        return false; }
}
