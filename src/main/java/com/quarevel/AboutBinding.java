/*
 * Holds ten final view references for one inflated layout, so callers reach each view as a field
 * instead of looking it up by id. A concrete subclass such as FragmentToolboxBinding maps the
 * views and passes them through the protected constructor, which hands the binding component and
 * root to ViewDataBinding before storing each view.
 */
package com.quarevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AboutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final View vDivider;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvCopyright;

    /**
     * Arguments are matched by position, not by name: FragmentToolboxBinding passes bindings[10]
     * as flRoot and bindings[1] as vDivider, so reordering same-typed parameters would silently
     * swap views.
     */
    protected AboutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flRoot, LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llFooter, View vDivider, TextView tvVersion, TextView tvName, TextView tvContact, TextView tvCopyright) {
        super(bindingComponent, root, localFieldCount);
        this.flRoot = flRoot;
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.llBottom = llBottom;
        this.llFooter = llFooter;
        this.vDivider = vDivider;
        this.tvVersion = tvVersion;
        this.tvName = tvName;
        this.tvContact = tvContact;
        this.tvCopyright = tvCopyright;
    }
}
