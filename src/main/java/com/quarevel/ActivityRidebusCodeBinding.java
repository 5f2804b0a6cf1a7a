/*
 * Gives the code screen typed access to its title bar include and eleven views found by id, among
 * them a QR image, a status text, refresh and toggle buttons, a login group and an ad container.
 * mapBindings fills a thirteen-slot array from the inflated tree; the constructor casts slots 1 to
 * 12 into final fields, clears the root's layout tag, stores itself on the root and schedules a
 * first pass. mDirtyFlags, read and written under the instance lock, records whether a pass is
 * due. executeBindings clears it and runs the toolbar's pending bindings, and lifecycle and
 * invalidation calls reach the toolbar through this binding.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_ridebus_code, as the data binding compiler writes it.
 */
public class ActivityRidebusCodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots: slot 0 for the root, slot 1 for the include and slots 2 to 12 for the eleven
        // ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.default_tab, 3);
        sViewsWithIds.put(R.id.mode_tab, 4);
        sViewsWithIds.put(R.id.qr_image, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.refresh_button, 7);
        sViewsWithIds.put(R.id.toggle_button, 8);
        sViewsWithIds.put(R.id.toggle_icon, 9);
        sViewsWithIds.put(R.id.login_group, 10);
        sViewsWithIds.put(R.id.sp_wx_login, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView defaultTab;
    @NonNull
    public final android.widget.TextView modeTab;
    @NonNull
    public final android.widget.ImageView qrImage;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView refreshButton;
    @NonNull
    public final com.allen.library.shape.ShapeTextView toggleButton;
    @NonNull
    public final android.widget.ImageView toggleIcon;
    @NonNull
    public final android.widget.LinearLayout loginGroup;
    @NonNull
    public final android.widget.TextView spWxLogin;
    @NonNull
    public final android.widget.FrameLayout adContainer;

    private long mDirtyFlags = -1L;

    public ActivityRidebusCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRidebusCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 covers local id 0, the single id onFieldChange accepts.
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.defaultTab = (android.widget.TextView) bindings[3];
        this.modeTab = (android.widget.TextView) bindings[4];
        this.qrImage = (android.widget.ImageView) bindings[5];
        this.statusText = (android.widget.TextView) bindings[6];
        this.refreshButton = (android.widget.TextView) bindings[7];
        this.toggleButton = (com.allen.library.shape.ShapeTextView) bindings[8];
        this.toggleIcon = (android.widget.ImageView) bindings[9];
        this.loginGroup = (android.widget.LinearLayout) bindings[10];
        this.spWxLogin = (android.widget.TextView) bindings[11];
        this.adContainer = (android.widget.FrameLayout) bindings[12];
        ((View) bindings[0]).setTag(null);
        // After this, a rebind the toolbar requests is passed up to this binding instead of
        // running on its own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must follow the field assignments, since invalidateAll calls into toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bit 0; executeBindings here runs the same
            // steps whatever bits are set.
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
        // Checked outside the lock, after the own flags read zero; a pending toolbar change keeps
        // this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true but stores nothing, so no value set through here reaches
        // the views.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // With localFieldId fixed at 0 this ORs in 1, so the 0x2 full-refresh bit, if set,
                // survives.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so a change reported meanwhile sets a
            // fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
