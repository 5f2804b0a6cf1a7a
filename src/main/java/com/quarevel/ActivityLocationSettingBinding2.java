/*
 * Gives the location setting screen typed access to its home and company rows, two favourite rows,
 * the add controls, an ad frame and the included title bar binding. mapBindings walks the layout
 * once and fills eighteen slots: root at 0, title bar at 1 and sixteen mapped views at 2 through
 * 17. The private constructor casts each slot into its field in that order, so the id table, the
 * count passed to mapBindings and the casts have to agree. One dirty bitmask under this object's
 * lock tracks pending work: invalidateAll writes the full mark, onFieldChange adds the toolbar's
 * bit, and executeBindings clears it. invalidateAll, executeBindings, setLifecycleOwner and
 * hasPendingBindings also reach the toolbar binding.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_location_setting, as the data binding compiler writes it.
 */
public class ActivityLocationSettingBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: the root, one include and sixteen views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Each put pairs a view id with its slot; the constructor reads slots 2 through 17 in the
        // same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location_home, 2);
        sViewsWithIds.put(R.id.btn_set_home, 3);
        sViewsWithIds.put(R.id.tv_location_company, 4);
        sViewsWithIds.put(R.id.btn_set_company, 5);
        sViewsWithIds.put(R.id.ll_edit_alway1, 6);
        sViewsWithIds.put(R.id.tv_favorite_one_name, 7);
        sViewsWithIds.put(R.id.tv_favorite_one_address, 8);
        sViewsWithIds.put(R.id.btn_clear_favorite_one, 9);
        sViewsWithIds.put(R.id.ll_edit_alway2, 10);
        sViewsWithIds.put(R.id.favorite_two_row, 11);
        sViewsWithIds.put(R.id.tv_favorite_two_name, 12);
        sViewsWithIds.put(R.id.tv_favorite_two_address, 13);
        sViewsWithIds.put(R.id.btn_clear_favorite_two, 14);
        sViewsWithIds.put(R.id.sp_add_address, 15);
        sViewsWithIds.put(R.id.btn_add_favorite, 16);
        sViewsWithIds.put(R.id.ad_container, 17);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvLocationHome;
    @NonNull
    public final android.widget.TextView btnSetHome;
    @NonNull
    public final android.widget.TextView tvLocationCompany;
    @NonNull
    public final android.widget.TextView btnSetCompany;
    @NonNull
    public final android.widget.LinearLayout llEditAlway1;
    @NonNull
    public final android.widget.TextView tvFavoriteOneName;
    @NonNull
    public final android.widget.TextView tvFavoriteOneAddress;
    @NonNull
    public final android.widget.ImageView btnClearFavoriteOne;
    @NonNull
    public final android.widget.LinearLayout llEditAlway2;
    @NonNull
    public final android.widget.LinearLayout favoriteTwoRow;
    @NonNull
    public final android.widget.TextView tvFavoriteTwoName;
    @NonNull
    public final android.widget.TextView tvFavoriteTwoAddress;
    @NonNull
    public final android.widget.ImageView btnClearFavoriteTwo;
    @NonNull
    public final android.widget.TextView spAddAddress;
    @NonNull
    public final android.widget.TextView btnAddFavorite;
    @NonNull
    public final android.widget.FrameLayout adContainer;

    /**
     * -1 sets every bit, so the binding is dirty from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocationSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized by 18 so the highest slot, 17 for the ad frame, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityLocationSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0, the included toolbar.
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.tvLocationHome = (android.widget.TextView) bindings[2];
        this.btnSetHome = (android.widget.TextView) bindings[3];
        this.tvLocationCompany = (android.widget.TextView) bindings[4];
        this.btnSetCompany = (android.widget.TextView) bindings[5];
        this.llEditAlway1 = (android.widget.LinearLayout) bindings[6];
        this.tvFavoriteOneName = (android.widget.TextView) bindings[7];
        this.tvFavoriteOneAddress = (android.widget.TextView) bindings[8];
        this.btnClearFavoriteOne = (android.widget.ImageView) bindings[9];
        this.llEditAlway2 = (android.widget.LinearLayout) bindings[10];
        this.favoriteTwoRow = (android.widget.LinearLayout) bindings[11];
        this.tvFavoriteTwoName = (android.widget.TextView) bindings[12];
        this.tvFavoriteTwoAddress = (android.widget.TextView) bindings[13];
        this.btnClearFavoriteTwo = (android.widget.ImageView) bindings[14];
        this.spAddAddress = (android.widget.TextView) bindings[15];
        this.btnAddFavorite = (android.widget.TextView) bindings[16];
        this.adContainer = (android.widget.FrameLayout) bindings[17];
        ((View) bindings[0]).setTag(null);
        // Makes this binding the toolbar's container; the toolbar's rebind requests then go
        // through it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last because it reaches into toolbar, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: a pending toolbar bit 0x1 is replaced by 0x2, the full mark.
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
        // Even with its own mask at 0, the binding is pending while the toolbar is.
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
                // Example: id 0 with BR._all on a clean mask gives 0x1; ids other than 0 return
                // false untouched.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so a report arriving during that run is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
