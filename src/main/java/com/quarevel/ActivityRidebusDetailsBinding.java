/*
 * Binds the details screen through ShapeLayoutBinding: mapBindings fills four slots (root,
 * include, shape layout, title text), and the constructor casts them and passes them straight to
 * the superclass constructor instead of keeping fields here. headerBinding, inherited from that
 * superclass, is the binding this class registers as contained, invalidates, checks for pending
 * work and runs after clearing its own mDirtyFlags. The flag bits and locking follow the same
 * scheme as the other screen bindings: bit 0 for the one tracked field and 0x2 for a full refresh.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_ridebus_details, as the data binding compiler writes it.
 */
public class ActivityRidebusDetailsBinding extends ShapeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 root, 1 include, 2 shape_layout, 3 title_text.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shape_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityRidebusDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRidebusDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments after the field count come from slots 2, 1 and 3, in that order, not in
        // slot order.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
            , (com.quarevel.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // headerBinding is read only after super returns, so whatever the superclass constructor
        // assigns is in place here.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // Schedules the first pass; mDirtyFlags ends as 0x2 rather than its initial -1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in headerBinding keeps this binding pending even when its own flags are
        // zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Only local id 0 passes the check, so this sets bit 0, value 1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, so a change reported while headerBinding runs sets a new bit
        // for the next pass.
        executeBindingsOn(headerBinding);
    }
}
