/*
 * Maps the inflated activity_uninstall_reason layout to its keep and uninstall buttons, and keeps
 * the dirty-flag bookkeeping that the data binding runtime expects of a binding. The public
 * constructor runs mapBindings over the root with three slots and the id table. The private
 * constructor then casts those slots into fields and marks the binding dirty. The layout has no
 * variables and no observed fields, so a rebind only clears the flag.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_uninstall_reason, as the data binding compiler writes it.
 */
public class ActivityUninstallReasonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root view; mapBindings sizes its array
        // from the count 3 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keep_button, 1);
        sViewsWithIds.put(R.id.uninstall_button, 2);
    }

    @NonNull
    public final android.widget.TextView keepButton;
    @NonNull
    public final android.widget.TextView uninstallButton;

    /**
     * Every bit starts set, so hasPendingBindings answers true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityUninstallReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUninstallReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed; onFieldChange accordingly
        // always returns false.
        super(bindingComponent, root, 0);
        this.keepButton = (android.widget.TextView) bindings[1];
        this.uninstallButton = (android.widget.TextView) bindings[2];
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
