/*
 * Binds a layout whose root is a NestedScrollView to the view fields declared in MineBinding. The
 * public constructor has ViewDataBinding.mapBindings walk the root and fill a 27-slot array, using
 * sViewsWithIds to put each id'd view at a fixed index. The private constructor then casts those
 * slots into the superclass fields and keeps slot 0 as the scroll view. The only mutable state is
 * mDirtyFlags. invalidateAll sets it and asks for a rebind, and executeBindings clears it, with no
 * variables or observable fields to apply in between.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public class FragmentMineBinding extends MineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 26 and slot 0
        // is left for the root, which is why mapBindings is asked for 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ayh, 1);
        sViewsWithIds.put(R.id.az2, 2);
        sViewsWithIds.put(R.id.abo, 3);
        sViewsWithIds.put(R.id.auf, 4);
        sViewsWithIds.put(R.id.aue, 5);
        sViewsWithIds.put(R.id.tv_app_privacy, 6);
        sViewsWithIds.put(R.id.amu, 7);
        sViewsWithIds.put(R.id.ng, 8);
        sViewsWithIds.put(R.id.aur, 9);
        sViewsWithIds.put(R.id.auh, 10);
        sViewsWithIds.put(R.id.kj, 11);
        sViewsWithIds.put(R.id.abn, 12);
        sViewsWithIds.put(R.id.aoa, 13);
        sViewsWithIds.put(R.id.aqp, 14);
        sViewsWithIds.put(R.id.aqq, 15);
        sViewsWithIds.put(R.id.aqr, 16);
        sViewsWithIds.put(R.id.aqs, 17);
        sViewsWithIds.put(R.id.ajg, 18);
        sViewsWithIds.put(R.id.aje, 19);
        sViewsWithIds.put(R.id.ajc, 20);
        sViewsWithIds.put(R.id.ajd, 21);
        sViewsWithIds.put(R.id.ajf, 22);
        sViewsWithIds.put(R.id.ajb, 23);
        sViewsWithIds.put(R.id.a_t, 24);
        sViewsWithIds.put(R.id.a_s, 25);
        sViewsWithIds.put(R.id.atn, 26);
    }

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Holds the pending-change bits, and any nonzero value makes hasPendingBindings report true.
     * The constructor's invalidateAll replaces this initial value with 1 before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so the walk expands no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the real view type in that slot, or construction fails with
        // ClassCastException. For example, R.id.kj is put at 11 above, so bindings[11] is cast to
        // FrameLayout and becomes MineBinding's frameRoot, the first view parameter.
        super(bindingComponent, root, 0, (FrameLayout) bindings[11], (ImageFilterView) bindings[8],
                (LinearLayout) bindings[25], (LinearLayout) bindings[24],
                (ShapeLinearLayout) bindings[12], (LinearLayout) bindings[3],
                (LinearLayout) bindings[23], (LinearLayout) bindings[20],
                (LinearLayout) bindings[21], (LinearLayout) bindings[19],
                (LinearLayout) bindings[22], (LinearLayout) bindings[18],
                (ShapeLinearLayout) bindings[7], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[6], (TextView) bindings[26],
                (ShapeTextView) bindings[5], (ShapeTextView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[9],
                (View) bindings[1], (ImageView) bindings[2]);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag once mapping has found it. setRootTag then attaches this binding
        // to the root view so the binding can be retrieved from that view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flags are guarded by this binding's monitor, because a rebind
        // request and the pass that clears the flags may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without keeping the value, and executeBindings reads
        // no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count given to super is 0, so
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, and no view value is set because nothing else is bound.
            mDirtyFlags = 0;
        }
    }
}
