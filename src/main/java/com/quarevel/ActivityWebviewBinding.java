/*
 * Binds the views of a web-page layout for data binding. The public constructor maps the inflated
 * view tree into a six-slot array, and the private constructor passes those slots to BaseBinding.
 * setVariable stores nothing and no fields are observed, so the binding's only state is one dirty
 * bit. invalidateAll sets that bit and requests a rebind, and executeBindings clears it;
 * hasPendingBindings reports true in between.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWebviewBinding extends BaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 through 5; slot 0, cast to LinearLayout below, has no id
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kw, 1);
        sViewsWithIds.put(R.id.oy, 2);
        sViewsWithIds.put(R.id.p_, 3);
        sViewsWithIds.put(R.id.aw3, 4);
        sViewsWithIds.put(R.id.ah3, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots follow the id table: 1 is relativeLayout, 2 and 3 the images, 4 the text view, 5
        // the progress bar; the 0 means no observed fields.
        super(bindingComponent, root,
                0, (RelativeLayout) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[0], (ProgressBar) bindings[5], (TextView) bindings[4]);

        this.relativeLayout.setTag(null);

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

        // Accepts any id and value without storing either, and always reports true.
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps it from racing with invalidateAll setting the bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
