/*
 * Gives the license plate screen typed access to its ten views; it has no included layouts and no
 * observed fields. mapBindings fills an eleven-slot array in one walk, with the root at 0 and the
 * mapped views at 1 through 10. The private constructor casts each slot into its field. A one-bit
 * dirty mask under this object's lock is the only state: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and onFieldChange never changes it.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_license_plate, as the data binding compiler writes it.
 */
public class ActivityLicensePlateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so mapBindings gets null and every slot past the root comes from the id
        // map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_license, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.ll_search_result, 8);
        sViewsWithIds.put(R.id.tv_result, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
    }

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.EditText etLicense;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.LinearLayout llSearchResult;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.FrameLayout adContainer;

    private long mDirtyFlags = -1L;

    public ActivityLicensePlateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLicensePlateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no field is registered to report a change to onFieldChange.
        super(bindingComponent, root, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.etLicense = (android.widget.EditText) bindings[3];
        this.ivClear = (android.widget.ImageView) bindings[4];
        this.btnSearch = (android.widget.TextView) bindings[5];
        this.llEmpty = (android.widget.LinearLayout) bindings[6];
        this.tvTip = (android.widget.TextView) bindings[7];
        this.llSearchResult = (android.widget.LinearLayout) bindings[8];
        this.tvResult = (android.widget.TextView) bindings[9];
        this.adContainer = (android.widget.FrameLayout) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first pass once all ten fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 is free and serves as the full-rebind mark.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own mask counts; there is no include to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing on screen is bound from expressions here; the pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
}
