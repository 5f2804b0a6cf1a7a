/*
 * Binds eight views of one layout, including a WebView, and tracks one dirty flag for the binding
 * cycle. Slots 1 to 7 of the array from ViewDataBinding.mapBindings go to the base constructor by
 * position, while slot 0, the root, stays in this class. invalidateAll sets the flag and requests
 * a rebind; executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public class FragmentSubwayBinding extends WebPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aq8, 1);
        sViewsWithIds.put(R.id.azf, 2);
        sViewsWithIds.put(R.id.apr, 3);
        sViewsWithIds.put(R.id.cx, 4);
        sViewsWithIds.put(R.id.ar2, 5);
        sViewsWithIds.put(R.id.aaq, 6);
        sViewsWithIds.put(R.id.kj, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public FragmentSubwayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSubwayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is positional: slot 4 becomes the base's first view and slot 2 its last, and a
        // slot whose view is not of the cast class throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (FrameLayout) bindings[7], (ShapeLinearLayout) bindings[6], (RelativeLayout) bindings[3], (View) bindings[1], (ShapeTextView) bindings[5], (WebView) bindings[2]);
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
        // Synchronized like the writers, so a check from another thread sees the latest flag.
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
