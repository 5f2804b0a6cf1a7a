/*
 * Binds fragment_compass and exposes its nine id-tagged views as public fields. mapBindings fills
 * a ten-slot array from sViewsWithIds. The private constructor casts slots 1 to 9 into the fields
 * in table order, then clears the root tag and schedules the first rebind. The binding never
 * writes to any of these views, so the direction, status and coordinate texts change only through
 * direct calls on the fields.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_compass, as the data binding compiler writes it.
 */
public class FragmentCompassBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the cast in the constructor. Slot 1, status_bar, is a plain
        // View, slots 2 and 3 must be ImageViews, and slots 4 to 9 TextViews; otherwise the cast
        // throws ClassCastException.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.compass_image, 3);
        sViewsWithIds.put(R.id.tv_direction, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_permission, 6);
        sViewsWithIds.put(R.id.latitude, 7);
        sViewsWithIds.put(R.id.longitude, 8);
        sViewsWithIds.put(R.id.altitude, 9);
    }

    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView compassImage;
    @NonNull
    public final android.widget.TextView tvDirection;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvPermission;
    @NonNull
    public final android.widget.TextView latitude;
    @NonNull
    public final android.widget.TextView longitude;
    @NonNull
    public final android.widget.TextView altitude;

    private long mDirtyFlags = -1L;

    public FragmentCompassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot, 9. mapBindings sizes its array by this
        // count, so it must stay above any slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCompassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusBar = (android.view.View) bindings[1];
        this.backButton = (android.widget.ImageView) bindings[2];
        this.compassImage = (android.widget.ImageView) bindings[3];
        this.tvDirection = (android.widget.TextView) bindings[4];
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvPermission = (android.widget.TextView) bindings[6];
        this.latitude = (android.widget.TextView) bindings[7];
        this.longitude = (android.widget.TextView) bindings[8];
        this.altitude = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value. Setting a variable therefore never
        // changes a view or schedules a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the whole rebind: it clears the flag under the same lock that hasPendingBindings
        // reads, and leaves every view as it was.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
