/*
 * Binds the add-ride-card layout. mapBindings fills a 13-slot array from the view tree, and the
 * private constructor casts each slot into an AbstractFormBinding field, with the included title
 * bar arriving as a nested binding in slot 2. A long of dirty flags, guarded by synchronizing on
 * this, records whether a rebind is pending. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to toolbar, so the nested binding follows this one.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddRideCardBinding extends AbstractFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 and 1 are the root and its ShapeLinearLayout child, 2 is the included
        // title bar, and 3 to 12 are the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 1, so the title bar is inflated under the ShapeLinearLayout
        // rather than directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        // Maps each view id to the slot it fills; the constructor's casts depend on these slot
        // numbers, so changing one means changing both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aaq, 3);
        sViewsWithIds.put(R.id.amg, 4);
        sViewsWithIds.put(R.id.o4, 5);
        sViewsWithIds.put(R.id.axb, 6);
        sViewsWithIds.put(R.id.ama, 7);
        sViewsWithIds.put(R.id.o3, 8);
        sViewsWithIds.put(R.id.axc, 9);
        sViewsWithIds.put(R.id.jo, 10);
        sViewsWithIds.put(R.id.jq, 11);
        sViewsWithIds.put(R.id.amr, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout mboundView1;

    public ActivityAddRideCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the whole bindings array once, before any field is assigned, and hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddRideCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, toolbar, as id 0. The cast order follows the
        // AbstractFormBinding parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[3]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[7]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (IncludeTitleBarBinding) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            );
        // Slots 0 and 1 are held privately rather than exposed, and their tags are cleared once
        // they have been mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.allen.library.shape.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Observing toolbar routes its changes to onFieldChange.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Called only after all fields are set, since it calls into toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only, which marks the binding pending without the toolbar bit.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the title bar
        // views.
        toolbar.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding's flags are non-zero or the title bar has work of
            // its own; the toolbar check runs after this lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered by setContainedBinding; any other id is unknown
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only BR._all sets the toolbar flag. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during execution sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // No expressions of its own are bound, so the only work is running the title bar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
