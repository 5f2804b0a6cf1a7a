/*
 * Gives the report screen typed access to its views and keeps the included title bar binding in
 * step with this one. The constructor asks mapBindings to fill a seven-slot array from the
 * inflated tree: slot 0 is the root, slot 1 the title bar include, and slots 2 to 6 the views
 * keyed in sViewsWithIds. It casts each slot into a final field and then calls invalidateAll to
 * schedule the first pass. mDirtyFlags, guarded by the instance lock, is the one field of its own
 * that changes later; executeBindings clears it and then runs the include's pending work.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_report, as the data binding compiler writes it.
 */
public class ActivityReportBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size must equal the slot count passed to mapBindings, 7 here, or the include's slot
        // would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 names the view that holds the include, the root, so the include_title_bar layout
        // found inside it is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_report_type, 2);
        sViewsWithIds.put(R.id.rv_report_type, 3);
        sViewsWithIds.put(R.id.et_report_content, 4);
        sViewsWithIds.put(R.id.et_concat, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout clReportType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReportType;
    @NonNull
    public final android.widget.EditText etReportContent;
    @NonNull
    public final android.widget.EditText etConcat;
    @NonNull
    public final android.widget.TextView btnSubmit;

    private long mDirtyFlags = -1L;

    public ActivityReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observable fields tracked; the single field has
        // local id 0, the one onFieldChange accepts.
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.clReportType = (android.widget.LinearLayout) bindings[2];
        this.rvReportType = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.etReportContent = (android.widget.EditText) bindings[4];
        this.etConcat = (android.widget.EditText) bindings[5];
        this.btnSubmit = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last because invalidateAll calls toolbar.invalidateAll; called before the field is
        // assigned it would hit a null toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one tracked field on bit 0, the full-refresh flag is the next bit, 1L << 1 =
            // 0x2.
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
                // localFieldId can only be 0 here, so this sets bit 0 (value 1); returning true
                // tells the base class to schedule a rebind.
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
