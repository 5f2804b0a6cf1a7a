/*
 * Gives the activity_light screen typed access to its text, list, image and frame views and its
 * included title bar binding. mapBindings fills eight slots in one walk: root at 0, title bar at 1
 * and the six mapped views at 2 through 7. The private constructor casts those slots into fields.
 * One dirty bitmask, locked on this object, tracks pending work: invalidateAll writes the full
 * mark, onFieldChange adds the toolbar's bit, and executeBindings clears it before running the
 * toolbar's pending bindings. setLifecycleOwner and hasPendingBindings also reach the toolbar.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_light, as the data binding compiler writes it.
 */
public class ActivityLightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: root, the title bar include and six views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.rv2, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.fl_ad, 7);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv2;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.FrameLayout flAd;

    /**
     * Starts as -1, every bit set, which hasPendingBindings reads as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityLightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, at id 0.
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvTips = (android.widget.TextView) bindings[3];
        this.rv2 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.ivEmpty = (android.widget.ImageView) bindings[5];
        this.tvEmpty = (android.widget.TextView) bindings[6];
        this.flAd = (android.widget.FrameLayout) bindings[7];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Last step, once the toolbar field exists, since it calls toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Asked outside the lock; the flags are already written by then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Base class first, then the toolbar, so both use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // For the toolbar (id 0) this sets bit 0: 0 becomes 0x1, 0x2 becomes 0x3.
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
        executeBindingsOn(toolbar);
    }
}
