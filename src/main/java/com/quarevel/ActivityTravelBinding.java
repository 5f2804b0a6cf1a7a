/*
 * Binds a ConstraintLayout root, an included title bar and seven id-tagged views to the fields of
 * BasePageBinding, with no data variables. mapBindings fills nine slots from the include table and
 * the id table, and the constructor casts each slot into the parameter position BasePageBinding
 * expects, registers the title bar as a contained binding and marks everything dirty. The dirty
 * flags use 0x1 for a title-bar change and 0x2 for a full invalidation, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass their work on to the title
 * bar's binding.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTravelBinding extends BasePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root 0, the title bar include 1, placed inside the root, and the tagged
        // views 2 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aaw, 2);
        sViewsWithIds.put(R.id.ar6, 3);
        sViewsWithIds.put(R.id.awv, 4);
        sViewsWithIds.put(R.id.ak6, 5);
        sViewsWithIds.put(R.id.nj, 6);
        sViewsWithIds.put(R.id.ar4, 7);
        sViewsWithIds.put(R.id.kj, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so a new binding reports pending work before its first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityTravelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                includes, sViewsWithIds));
    }

    private ActivityTravelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above. For example, the FrameLayout is bindings[8] from
        // R.id.kj, and tvCount is bindings[7] from R.id.ar4.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (IncludeTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the root and is kept only here; its tag is cleared before setRootTag records
        // this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Without this the title bar would not route its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 for a full invalidation; bit 0x1 is left for title-bar changes.
            mDirtyFlags = 2L;
        }
        // The title bar has its own dirty flags, so invalidating this binding alone would not
        // rebind it.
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
        // A title bar with pending work makes this binding pending too.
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
        // Forwarded so the included title bar observes the same lifecycle as this binding.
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
            // Only BR._all sets the title-bar bit; any other field id returns false and leaves the
            // flags unchanged.
            case BR._all: {
                synchronized (this) {
                    // OR rather than assignment, so a pending 0x2 survives.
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
        // Clears its own flags first, then runs the title bar's bindings, the only binding work
        // here.
        executeBindingsOn(toolbar);
    }
}
