/*
 * Binds the speed screen. mapBindings fills a nine-slot array in one pass: the root at 0, the
 * included title bar's binding at 1 and seven id-mapped views at 2 to 8. The private constructor
 * casts these into final fields. Pending work is kept as bits in mDirtyFlags, bit 0 for a
 * title-bar change and bit 1 for a full invalidation, and each lifecycle method also reaches the
 * title bar.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_speed, as the data binding compiler writes it.
 */
public class ActivitySpeedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 matches the binding array size; the include in the root goes to slot 1, ahead of the
        // seven ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dial, 2);
        sViewsWithIds.put(R.id.tv_speed, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_average, 6);
        sViewsWithIds.put(R.id.ll_start, 7);
        sViewsWithIds.put(R.id.tv_start, 8);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.ImageView ivDial;
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvAverage;
    @NonNull
    public final android.widget.LinearLayout llStart;
    @NonNull
    public final android.widget.TextView tvStart;

    /**
     * Holds every bit before the constructor body runs; invalidateAll replaces it with 0x2 before
     * the object is returned.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title bar, whose id 0 is the only one onFieldChange
        // accepts.
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.ivDial = (android.widget.ImageView) bindings[2];
        this.tvSpeed = (android.widget.TextView) bindings[3];
        this.tvDistance = (android.widget.TextView) bindings[4];
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvAverage = (android.widget.TextView) bindings[6];
        this.llStart = (android.widget.LinearLayout) bindings[7];
        this.tvStart = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier bit 0 is replaced by the
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar is reported as pending here too.
        if (toolbar.hasPendingBindings()) {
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
        // Passes the owner down so the title bar observes under the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // With localFieldId 0, 1L << 0 is 0x1, so flags of 0 become 0x1; any other id or
                // field returns false instead.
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
        // Runs the title bar's own pending bindings; this layout binds nothing itself.
        executeBindingsOn(toolbar);
    }
}
