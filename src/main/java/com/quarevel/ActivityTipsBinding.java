/*
 * Binds a NestedScrollView root, a RelativeLayout inside it, an included title bar and one
 * id-tagged LinearLayout, passing the title bar and the LinearLayout to ContainerBinding. The
 * constructor casts the four mapped slots, clears the tags on the two unnamed layouts, registers
 * the title bar as a contained binding and marks everything dirty. Dirty bit 0x1 records a
 * title-bar change and 0x2 a full invalidation, and each lifecycle method also forwards to the
 * title bar's binding.
 */
package com.quarevel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTipsBinding extends ContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: the scroll root 0, the RelativeLayout 1, the title bar 2 and the tagged
        // LinearLayout 3; the include sits inside slot 1, not inside the root.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1, new String[]{"include_title_bar"}, new int[]{2}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.axw, 3);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * Starts at -1 so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includes, sViewsWithIds));
    }

    private ActivityTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Toolbar comes before container here, matching the parameter order of ContainerBinding
        // rather than its field order.
        super(bindingComponent, root, 1
                , (IncludeTitleBarBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // The RelativeLayout has no id of its own, so it is kept only here and its tag is cleared
        // like the root's.
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Lets the title bar route its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit, leaving 0x1 for title-bar changes.
            mDirtyFlags = 2L;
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
        // The title bar's own pending work also counts as pending here.
        if (toolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChange((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChange(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the title bar dirty; other field ids return false with no flag
            // set.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only binding work is the title bar's, run after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
}
