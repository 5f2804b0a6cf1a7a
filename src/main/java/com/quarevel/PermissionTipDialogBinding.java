/*
 * The permission-tip banner's binding has no view fields, only its root; the inflate methods build
 * it from dialog_permission_tips unattached to any parent, so the caller chooses where the root
 * goes.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/dialog_permission_tips (the banner explaining a permission).
 */
public abstract class PermissionTipDialogBinding extends ViewDataBinding {


    /**
     * Passes the component, root and local field count to ViewDataBinding; there are no views to
     * assign.
     */
    protected PermissionTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in DataBindingUtil's default component for callers that have none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PermissionTipDialogBinding>inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, component);
    }
}
