/*
 * Binds an inflated layout to the eight view fields of StationItemBinding and declares no
 * variables and no observable fields. The constructor maps view ids to slots in a nine-entry
 * array, passes slots 1 to 8 to the base class, keeps slot 0 as the root ConstraintLayout, and
 * then marks the binding dirty. Each later binding pass only clears the dirty flags, because no
 * values are written into the views.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityRouterPlanBinding extends StationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.aq0, 1);
        viewIdMap.put(R.id.abs, 2);
        viewIdMap.put(R.id.mp, 3);
        viewIdMap.put(R.id.avn, 4);
        viewIdMap.put(R.id.avm, 5);
        viewIdMap.put(R.id.n0, 6);
        viewIdMap.put(R.id.apz, 7);
        viewIdMap.put(R.id.az_, 8);
    }

    /**
     * Starts with every bit set, so pending work is reported before the first pass;
     * executeBindings resets it to 0 and invalidateAll sets only bit 0.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        // This binding has no variables, so the value is never stored and every id is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the base is
        // 0, so nothing here ever schedules a rebind.
        return false;
    }


    public ActivityRouterPlanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private ActivityRouterPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must match the values in viewIdMap: 3 is leftButton, 6 rightButton, 2
        // contentLayout, 7 toolbar, 1 stationName, 5 subtitleText, 4 titleText, 8 viewPager.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]


        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared and then setRootTag stores this binding on the root view, so the
        // binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
