/*
 * Binds the travel-details screen, a title bar above step images and texts. mapBindings fills a
 * nine-slot array: the root at 0, the included title bar's binding at 1 and seven id-mapped views
 * at 2 to 8, which become final fields. mDirtyFlags keeps bit 0 for a title-bar change and bit 1
 * for a full invalidation. Every lifecycle method here also acts on the title bar.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_travel_details, as the data binding compiler writes it.
 */
public class ActivityTravelDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 matches the array length; the root's include fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Slots 2 to 8 follow the include; the constructor's casts read them back in this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.iv_step1, 3);
        sViewsWithIds.put(R.id.tv_step2_desc, 4);
        sViewsWithIds.put(R.id.iv_step2, 5);
        sViewsWithIds.put(R.id.layout_step3, 6);
        sViewsWithIds.put(R.id.tv_step3_desc, 7);
        sViewsWithIds.put(R.id.iv_step3, 8);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.ImageView ivStep1;
    @NonNull
    public final android.widget.TextView tvStep2Desc;
    @NonNull
    public final android.widget.ImageView ivStep2;
    @NonNull
    public final android.widget.LinearLayout layoutStep3;
    @NonNull
    public final android.widget.TextView tvStep3Desc;
    @NonNull
    public final android.widget.ImageView ivStep3;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTravelDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityTravelDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar at id 0.
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.tvDescription = (android.widget.TextView) bindings[2];
        this.ivStep1 = (android.widget.ImageView) bindings[3];
        this.tvStep2Desc = (android.widget.TextView) bindings[4];
        this.ivStep2 = (android.widget.ImageView) bindings[5];
        this.layoutStep3 = (android.widget.LinearLayout) bindings[6];
        this.tvStep3Desc = (android.widget.TextView) bindings[7];
        this.ivStep3 = (android.widget.ImageView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This object's own flags are checked under the lock first; the title bar is asked
            // only when they are 0.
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
        // No variables exist, so the id and value are ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // For id 0, shifting 1L by 0 gives 0x1, so pending flags of 0x2 turn into 0x3.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the title bar runs, so a change reported during that run is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // Only the title bar has bindings to execute; this layout binds none of its own.
        executeBindingsOn(toolbar);
    }
}
