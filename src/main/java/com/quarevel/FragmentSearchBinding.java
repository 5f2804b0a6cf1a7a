/*
 * Binds fifteen views of one layout by position and tracks one dirty flag for the binding cycle.
 * The public constructor has ViewDataBinding.mapBindings fill a fifteen-slot array using the
 * static id table, and the private one casts each slot to its widget type and hands it to the base
 * type. invalidateAll marks the binding dirty and requests a rebind, executeBindings clears the
 * mark, and hasPendingBindings reports it.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;

public class FragmentSearchBinding extends SearchPageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 14; the private constructor reads those slots by
     * number, so a change here must be matched there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ayr, 1);
        sViewsWithIds.put(R.id.ja, 2);
        sViewsWithIds.put(R.id.o6, 3);
        sViewsWithIds.put(R.id.e_, 4);
        sViewsWithIds.put(R.id.aud, 5);
        sViewsWithIds.put(R.id.e9, 6);
        sViewsWithIds.put(R.id.auc, 7);
        sViewsWithIds.put(R.id.a9z, 8);
        sViewsWithIds.put(R.id.aio, 9);
        sViewsWithIds.put(R.id.a9l, 10);
        sViewsWithIds.put(R.id.mu, 11);
        sViewsWithIds.put(R.id.aip, 12);
        sViewsWithIds.put(R.id.a9i, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
    }

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll overwrites the initial -1
     * with 1 before the binding is used.
     */
    private long dirtyFlags = -1;

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slot 0 for the root plus the table's highest slot, 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeTextView) bindings[6], (ShapeTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[2], (ImageView) bindings[11], (ImageView) bindings[3], (ShapeLinearLayout) bindings[13], (ShapeLinearLayout) bindings[10], (ShapeRelativeLayout) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[12], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[5], (View) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since no variables or observable fields
            // feed any view.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
