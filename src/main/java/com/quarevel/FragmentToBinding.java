/*
 * Binds twenty-nine views of one layout and tracks one dirty flag for the binding cycle.
 * ViewDataBinding.mapBindings fills a twenty-nine-slot array using the static id table; slot 0,
 * the root, is kept here, and the other twenty-eight are cast and passed to the base constructor
 * in its parameter order. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the mark, and hasPendingBindings reports it, each under the instance
 * lock.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public class FragmentToBinding extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-eight ids are mapped to slots 1 through 28, and each slot number is read once in the
     * private constructor, so editing one side means editing the other.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aq0, 1);
        sViewsWithIds.put(R.id.tv_app_privacy, 2);
        sViewsWithIds.put(R.id.a_s, 3);
        sViewsWithIds.put(R.id.c1, 4);
        sViewsWithIds.put(R.id.a_t, 5);
        sViewsWithIds.put(R.id.c2, 6);
        sViewsWithIds.put(R.id.a_u, 7);
        sViewsWithIds.put(R.id.c3, 8);
        sViewsWithIds.put(R.id.a_v, 9);
        sViewsWithIds.put(R.id.c4, 10);
        sViewsWithIds.put(R.id.kj, 11);
        sViewsWithIds.put(R.id.ale, 12);
        sViewsWithIds.put(R.id.aub, 13);
        sViewsWithIds.put(R.id.akz, 14);
        sViewsWithIds.put(R.id.aoa, 15);
        sViewsWithIds.put(R.id.aob, 16);
        sViewsWithIds.put(R.id.abb, 17);
        sViewsWithIds.put(R.id.anw, 18);
        sViewsWithIds.put(R.id.a9i, 19);
        sViewsWithIds.put(R.id.kl, 20);
        sViewsWithIds.put(R.id.ati, 21);
        sViewsWithIds.put(R.id.abc, 22);
        sViewsWithIds.put(R.id.ks, 23);
        sViewsWithIds.put(R.id.jx, 24);
        sViewsWithIds.put(R.id.jy, 25);
        sViewsWithIds.put(R.id.abh, 26);
        sViewsWithIds.put(R.id.ns, 27);
        sViewsWithIds.put(R.id.awa, 28);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending; the initial -1 is replaced by 1 in the
     * constructor.
     */
    private long dirtyFlags = -1;

    public FragmentToBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot in the table, leaving slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters, not slot order: slots 4, 6, 8 and 10 fill the
        // first four ImageViews, and slot 27 is the tenth argument, a fifth ImageView, so
        // exchanging two same-typed positions would swap views silently.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[10], (TextView) bindings[24], (TextView) bindings[25], (FrameLayout) bindings[11], (FrameLayout) bindings[20], (ShapeLinearLayout) bindings[23], (ImageView) bindings[27], (LinearLayout) bindings[19], (ShapeLinearLayout) bindings[3], (ShapeLinearLayout) bindings[5], (ShapeLinearLayout) bindings[7], (ShapeLinearLayout) bindings[9], (RelativeLayout) bindings[17], (LinearLayout) bindings[22], (ShapeLinearLayout) bindings[26], (ShapeLinearLayout) bindings[14], (ShapeLinearLayout) bindings[12], (RecyclerView) bindings[18], (TextView) bindings[15], (TextView) bindings[16], (View) bindings[1], (TextView) bindings[2], (ShapeTextView) bindings[21], (TextView) bindings[13], (TextView) bindings[28]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only after every field, including rootLayout,
        // has been assigned.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
