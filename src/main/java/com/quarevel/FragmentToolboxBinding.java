/*
 * Binds eleven views of one layout into the fields of AboutBinding and tracks one dirty flag for
 * the binding cycle. ViewDataBinding.mapBindings fills an eleven-slot array from the static id
 * table; slot 0, the root, stays here, and slots 1 to 10 go to AboutBinding by position.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentToolboxBinding extends AboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aq8, 1);
        sViewsWithIds.put(R.id.aww, 2);
        sViewsWithIds.put(R.id.aaq, 3);
        sViewsWithIds.put(R.id.abf, 4);
        sViewsWithIds.put(R.id.aw_, 5);
        sViewsWithIds.put(R.id.aaj, 6);
        sViewsWithIds.put(R.id.at7, 7);
        sViewsWithIds.put(R.id.aa1, 8);
        sViewsWithIds.put(R.id.as4, 9);
        sViewsWithIds.put(R.id.kj, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentToolboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the table's highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentToolboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping is positional: slot 10 becomes flRoot, slot 8 becomes llTop and slot 2 becomes
        // tvCopyright, and the four LinearLayout and four TextView arguments would swap silently
        // if reordered.
        super(bindingComponent, root, 0, (FrameLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (View) bindings[1], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since nothing in executeBindings
        // reads one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
