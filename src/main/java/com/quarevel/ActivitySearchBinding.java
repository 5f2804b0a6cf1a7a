/*
 * Gives the search screen typed access to nineteen views found by id: the search bar, the history
 * list with its empty state, and the bus line, station and destination lists with their more
 * links. With no include and no tracked fields, the constructor just casts slots 1 to 19 of the
 * twenty-slot array mapBindings builds, moves the binding tag onto the root and schedules one
 * pass. mDirtyFlags is the one piece of changing state: invalidateAll sets it, hasPendingBindings
 * reads it, executeBindings zeroes it, all under the instance lock. No view values are bound, so a
 * pass does nothing beyond clearing the flag.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_search, as the data binding compiler writes it.
 */
public class ActivitySearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so there is no contained binding to register, forward to or execute.
        sIncludes = null;
        // Each id maps to the slot its field reads in the constructor, 1 through 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.et_keyword, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.layout_history, 7);
        sViewsWithIds.put(R.id.rv_history, 8);
        sViewsWithIds.put(R.id.layout_empty, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.layout_lines, 12);
        sViewsWithIds.put(R.id.rv_bus_line, 13);
        sViewsWithIds.put(R.id.tv_line_more, 14);
        sViewsWithIds.put(R.id.layout_station, 15);
        sViewsWithIds.put(R.id.rv_station, 16);
        sViewsWithIds.put(R.id.tv_station_more, 17);
        sViewsWithIds.put(R.id.rv_destination, 18);
        sViewsWithIds.put(R.id.tv_destination_more, 19);
    }

    @NonNull
    public final android.view.View top;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.EditText etKeyword;
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.LinearLayout layoutHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout layoutLines;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBusLine;
    @NonNull
    public final android.widget.TextView tvLineMore;
    @NonNull
    public final android.widget.LinearLayout layoutStation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStation;
    @NonNull
    public final android.widget.TextView tvStationMore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDestination;
    @NonNull
    public final android.widget.TextView tvDestinationMore;

    /**
     * -1L sets every bit, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 for the root plus the 19 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields, so no field change can mark this binding dirty.
        super(bindingComponent, root, 0);
        // top is typed as a plain View, so the slot is cast to View only.
        this.top = (android.view.View) bindings[1];
        this.btnBack = (android.widget.ImageView) bindings[2];
        this.etKeyword = (android.widget.EditText) bindings[3];
        this.btnSearch = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.imgDelete = (android.widget.ImageView) bindings[6];
        this.layoutHistory = (android.widget.LinearLayout) bindings[7];
        this.rvHistory = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.layoutEmpty = (android.widget.LinearLayout) bindings[9];
        this.tvEmpty = (android.widget.TextView) bindings[10];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[11];
        this.layoutLines = (android.widget.LinearLayout) bindings[12];
        this.rvBusLine = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.tvLineMore = (android.widget.TextView) bindings[14];
        this.layoutStation = (android.widget.LinearLayout) bindings[15];
        this.rvStation = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.tvStationMore = (android.widget.TextView) bindings[17];
        this.rvDestination = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.tvDestinationMore = (android.widget.TextView) bindings[19];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, whose layout tag was cleared on the line before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no tracked fields the full-refresh flag is bit 0: 1L << 0 = 0x1, compared with
            // 0x2 in the bindings that track an include.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // No included binding exists, so the own flags alone decide the result.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so every change report is declined and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
