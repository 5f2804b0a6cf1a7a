/*
 * Gives the route plan detail screen typed access to its title bar include, a map view, a route
 * header, a step layout and a slide layout. mapBindings fills a six-slot array: the root in slot
 * 0, the include in slot 1 and the four id'd views in slots 2 to 5. The constructor casts each
 * slot into a final field, registers the toolbar as contained and schedules a first pass through
 * invalidateAll. mDirtyFlags, under the instance lock, tracks whether a pass is due, and
 * executeBindings clears it before running the toolbar's pending bindings.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_router_plan_detail, as the data binding compiler writes it.
 */
public class ActivityRouterPlanDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root, include and the four ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.route_header, 3);
        sViewsWithIds.put(R.id.bus_step_view, 4);
        sViewsWithIds.put(R.id.snap_helper, 5);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final com.telravio.privacy.ui.router.widget.RouterDetailHeaderLayout routeHeader;
    @NonNull
    public final com.telravio.privacy.ui.router.widget.RouterDetailLayout busStepView;
    @NonNull
    public final com.telravio.privacy.view.SlideLayout snapHelper;

    private long mDirtyFlags = -1L;

    public ActivityRouterPlanDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRouterPlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked field, local id 0, matching the range onFieldChange checks.
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        // Each cast throws ClassCastException during construction if the view at that id has
        // another type in the inflated layout.
        this.mapView = (com.amap.api.maps.MapView) bindings[2];
        this.routeHeader = (com.telravio.privacy.ui.router.widget.RouterDetailHeaderLayout) bindings[3];
        this.busStepView = (com.telravio.privacy.ui.router.widget.RouterDetailLayout) bindings[4];
        this.snapHelper = (com.telravio.privacy.view.SlideLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Routes rebind requests from the toolbar through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-refresh flag because bit 0 belongs to the one tracked field: 1L <<
            // 1 = 0x2.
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
        // Consulted only when the own flags read zero; either source alone makes the result true.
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
                // With localFieldId 0 this ORs in 1L << 0 = 1 and returns true, which makes the
                // base class request a rebind.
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
        // Runs after the lock is released, so the toolbar's pass does not hold this binding's
        // lock.
        executeBindingsOn(toolbar);
    }
}
