/*
 * Data binding for a POI search layout that includes a title bar layout and maps five more views
 * by id into the base class. A dirty-flag word is guarded by synchronizing on the binding.
 * invalidateAll sets the full-refresh bit, changes reported by the included binding set bit 0, and
 * executeBindings clears all flags and then runs the included binding's pending bindings. The
 * binding has no variables of its own.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PoiSearchBindingImpl extends ItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: included title bar changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Seven bound slots: the root at index 0, the included title bar at 1, and the id-mapped
        // views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 names the layout that holds the include, and the included binding goes into slot
        // 1.
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o0, 2);
        sViewsWithIds.put(R.id.o5, 3);
        sViewsWithIds.put(R.id.nx, 4);
        sViewsWithIds.put(R.id.amt, 5);
        sViewsWithIds.put(R.id.og, 6);
    }

    public PoiSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the seven slots in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PoiSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (IncludeTitleBarBinding) bindings[1]
            );
        this.titleBar.setTag(null);
        // Registering the included binding ties it to this binding's lifecycle and rebinding.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // Forces a first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a full invalidation replaces any partial
                // flags.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views refresh as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeTitleBarBinding titleBarBinding, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before binding, so changes that arrive during the
            // pass set new flags that stay set for the next pass.
            mDirtyFlags = 0;
        }
        // The included binding's pending bindings run as part of this pass.
        executeBindingsOn(toolbar);
    }
}
