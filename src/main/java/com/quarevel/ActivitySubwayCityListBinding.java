/*
 * Binds a ConstraintLayout root, an included title bar and three id-tagged views to the fields of
 * ListPanelBinding. mapBindings fills five slots from the include table and the id table, and the
 * constructor casts them into the superclass, registers the title bar as a contained binding and
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass their work on to the title bar's binding, so it rebinds and observes the lifecycle
 * together with this layout.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySubwayCityListBinding extends ListPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root is 0, the title bar is 1 and the views are 2 to 4. The include sits
        // inside the view in slot 0, and its binding, inflated from R.layout.include_title_bar, fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ar_, 2);
        sViewsWithIds.put(R.id.ak6, 3);
        sViewsWithIds.put(R.id.ao0, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a title-bar change and bit 0x2 a full invalidation; the starting value of -1
     * sets both, so pending work shows at once.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubwayCityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includes, sViewsWithIds));
    }

    private ActivitySubwayCityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields; onFieldChange receives that field as id 0
        // and casts it to the title bar binding.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.allen.library.shape.ShapeTextView) bindings[4]
                , (IncludeTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the title bar's container, so rebind requests from the title bar go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately to rebind
        // as well.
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
        // Pending work in the title bar counts too, even when this binding's flags are zero.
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
            // Only BR._all sets a flag; any other field id leaves the flags unchanged and returns
            // false.
            case BR._all: {
                synchronized (this) {
                    // OR keeps the 0x2 bit if a full invalidation is also pending.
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
        // Runs the title bar's pending bindings after clearing this binding's flags, which guard
        // no view updates of their own.
        executeBindingsOn(toolbar);
    }
}
