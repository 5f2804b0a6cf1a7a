/*
 * Connects an inflated card-manager layout to the fields of PageBinding2, with a title-bar include
 * nested as a child binding. mapBindings fills a 7-slot array using sIncludes and sViewsWithIds.
 * The private constructor casts those slots into superclass fields and local views, registers the
 * include, and schedules a first pass. Pending work is tracked in mDirtyFlags, which is read and
 * written under synchronized(this). executeBindings clears the flags and only runs the title bar's
 * own bindings, and setVariable binds nothing but returns true for any id.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCardManagerBinding extends com.quarevel.PageBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 7 must equal the slot count passed to mapBindings. Index 1 (the rootContainer slot)
        // holds the include, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                7);
        sIncludes.setIncludes(
                1,
                new String[]{"include_title_bar"},
                new int[]{2},
                new int[]{com.quarevel.R.layout.include_title_bar});
        // Views with these ids go into slots 3 to 6, which the private constructor casts and hands
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarevel.R.id.axd, 3);
        sViewsWithIds.put(com.quarevel.R.id.kj, 4);
        sViewsWithIds.put(com.quarevel.R.id.air, 5);
        sViewsWithIds.put(com.quarevel.R.id.tv_empty, 6);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    /**
     * Starting with every bit set makes hasPendingBindings true before the first executeBindings.
     * Bit 0x1 marks a title-bar change and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardManagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCardManagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the title bar, as local field 0, is observed. The
        // order of these casts must follow the PageBinding2 constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (IncludeTitleBarBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (com.allen.library.shape.ShapeTextView) bindings[3]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[1];
        this.rootContainer.setTag(null);
        // Registers the included title-bar binding as a child of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, both here and in the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier 0x1 bit is replaced by the
            // full-invalidation bit.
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
        // Pending work in the child also counts, so this reports true until both bindings are
        // clean.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(IncludeTitleBarBinding titleBar, int fieldId) {
        // Only field id 0 sets dirty bit 0x1. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs, so changes made during
            // execution set fresh bits.
            mDirtyFlags = 0;
        }
        // This is the only binding work done: it flushes the included title bar's pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
