/*
 * Binds the dialog_yinsi_new layout to PrivacyDialogBinding. mapBindings fills an eight-slot
 * array, with the root at 0 and seven id-tagged views at slots 1 to 7. The constructor casts each
 * slot to the view type the base constructor expects, in slot order. The binding declares no
 * variables or observed fields, so the rebind that invalidateAll schedules only resets the dirty
 * flag.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_yinsi_new, as the data binding compiler writes it.
 */
public class DialogYinsiNewBinding extends PrivacyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers fix the order of the base constructor's arguments: title_text at 1 is the
        // first view passed on and ad_container at 7 the last. Another id would take slot 8 and
        // need the size 8 in the constructor raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.link_text, 3);
        sViewsWithIds.put(R.id.check_box, 4);
        sViewsWithIds.put(R.id.av0, 5);
        sViewsWithIds.put(R.id.arz, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
    }

    private long mDirtyFlags = -1L;

    public DialogYinsiNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogYinsiNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that slot has another type.
        // For example, slot 4 must be a SmoothCheckBox and slot 7 a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dramero.base.view.checkbox.SmoothCheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]);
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
