/*
 * Maps the inflated ride-card layout onto typed fields: the included title bar binding plus a
 * shape button, a list and an empty-state text. mapBindings fills a five-slot array, with the root
 * in slot 0, the include in slot 1 and the three id'd views in slots 2 to 4. Only mDirtyFlags
 * changes after construction. invalidateAll and onFieldChange set its bits under the instance
 * lock, and executeBindings clears it before running the title bar's own pending bindings.
 * Lifecycle-owner and invalidation calls are passed on to titleBar, so both bindings move
 * together.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_ride_card_manager (the saved ride cards), as the data binding compiler
 * writes it.
 */
public class ActivityRideCardManagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids axd and air land in slots 2 and 3, which the constructor casts to addButton and
        // recyclerView; the slot numbers here and the casts there must stay aligned.
        sViewsWithIds.put(R.id.axd, 2);
        sViewsWithIds.put(R.id.air, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding titleBar;
    @NonNull
    public final com.allen.library.shape.ShapeTextView addButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Starting at -1L sets every bit, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityRideCardManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRideCardManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleBar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.addButton = (com.allen.library.shape.ShapeTextView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.tvEmpty = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Links titleBar to this binding so a rebind the include requests is routed through this
        // one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) is the full-refresh flag, since bit 0 belongs to the tracked title bar
            // field.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only after this binding's own flags read zero, so work pending in
        // the title bar still counts as pending here.
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Only local id 0 passes the check, so this sets bit 0 (value 1) and leaves 0x2
                // untouched; returning true makes the base class request a rebind.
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
        executeBindingsOn(titleBar);
    }
}
