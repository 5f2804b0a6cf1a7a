/*
 * Gives the location search screen typed access to its search box, buttons, history section, two
 * lists and included title bar binding. mapBindings fills ten slots in one walk: root at 0, title
 * bar at 1 and the eight mapped views at 2 through 9. The private constructor casts each slot into
 * its field by that index, so the table and the casts must match. Pending work lives in one
 * bitmask under this object's lock, set by invalidateAll and onFieldChange and cleared by
 * executeBindings. invalidateAll, executeBindings, setLifecycleOwner and hasPendingBindings also
 * reach the toolbar binding.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_location_search, as the data binding compiler writes it.
 */
public class ActivityLocationSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root, one include and the eight views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_location, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.btn_locate, 5);
        sViewsWithIds.put(R.id.ll_history, 6);
        sViewsWithIds.put(R.id.btn_clear_history, 7);
        sViewsWithIds.put(R.id.recycler_view_history, 8);
        // Two lists: recycler_view_history in slot 8 and recycler_view in slot 9.
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.EditText editLocation;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final android.widget.TextView btnLocate;
    @NonNull
    public final android.widget.LinearLayout llHistory;
    @NonNull
    public final android.widget.TextView btnClearHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public ActivityLocationSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized by this count, so it must cover the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLocationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.editLocation = (android.widget.EditText) bindings[2];
        this.ivClear = (android.widget.ImageView) bindings[3];
        this.btnSearch = (android.widget.TextView) bindings[4];
        this.btnLocate = (android.widget.TextView) bindings[5];
        this.llHistory = (android.widget.LinearLayout) bindings[6];
        this.btnClearHistory = (android.widget.TextView) bindings[7];
        this.recyclerViewHistory = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit after local field 0's bit, used as the full-rebind mark.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own mask first under the lock, then the toolbar outside it.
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Only id 0 with BR._all reaches here; it sets bit 0, e.g. 0x2 to 0x3.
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
        // The only work of the pass: run the toolbar binding's pending bindings.
        executeBindingsOn(toolbar);
    }
}
