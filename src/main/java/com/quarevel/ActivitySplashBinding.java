/*
 * Holds the splash screen's ad container and its included loading layout. mapBindings fills a
 * three-slot array: the root at 0, the loading layout's binding at 1 and the ad container at 2.
 * Slot 1 is then stored in two fields. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed through to that one included binding.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_splash, as the data binding compiler writes it. The splash and the
 * hot-launch screens both show it and name its loading bar loading and progressLayout.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 3 matches the array length; the include tagged include_splash_layout_loading inside
        // the root fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_splash_layout_loading"},
            new int[] {1},
            new int[] {R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_ad_container, 2);
    }

    /**
     * Two names for one object: the constructor assigns the same binding to both, so a change made
     * through either is seen through the other.
     */
    @NonNull
    public final com.quarevel.IncludeSplashLayoutLoadingBinding loading, progressLayout;
    @NonNull
    public final android.widget.FrameLayout splashAdContainer;

    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The chained assignment reads slot 1 once and stores that one reference in both fields.
        this.loading = this.progressLayout = (com.quarevel.IncludeSplashLayoutLoadingBinding) bindings[1];
        this.splashAdContainer = (android.widget.FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Only loading is registered, which also covers progressLayout because it is the same
        // instance.
        setContainedBinding(this.loading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind flag; bit 0 is left for a change reported by the loading
            // layout.
            mDirtyFlags = 0x2L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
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
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Local id 0 is the loading layout; it sets bit 0, so for example 0x2 becomes 0x3.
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
        executeBindingsOn(loading);
    }
}
