/*
 * Binds the card-saving dialog by scanning its inflated tree for the root and five views with ids
 * and handing those to CardDialogBinding, which keeps them in final fields. No variables or
 * expressions are bound, so the one rebind queued at construction only clears the dirty flag.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_nfc_save, as the data binding compiler writes it.
 */
public class DialogNfcSaveBinding extends CardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to bindings slots after the root in slot 0: close button 1, the two card-type
        // views 2 and 3, name input 4, save button 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.tv_transit_card, 2);
        sViewsWithIds.put(R.id.tv_access_card, 3);
        sViewsWithIds.put(R.id.name_input, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }

    private long mDirtyFlags = -1L;

    public DialogNfcSaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the array as the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogNfcSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow CardDialogBinding's parameter order; a view of another type under one
        // of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
