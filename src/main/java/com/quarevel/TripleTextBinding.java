/*
 * Exposes three text view handles as public final fields set by a subclass, with static inflate
 * entry points for the layout.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.dialog_avatar with three text views, each set once in the constructor.
 */
public abstract class TripleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView galleryButton;
    @NonNull
    public final TextView cameraButton;
    @NonNull
    public final TextView cancelButton;

    /**
     * Subclasses pass the views in gallery, camera, cancel order.
     */
    protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView galleryButton, TextView cameraButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryButton = galleryButton;
        this.cameraButton = cameraButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the component through DataBindingUtil's process default, which is null unless
        // one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // dialog or container.
        return ViewDataBinding.<TripleTextBinding>inflateInternal(inflater, R.layout.dialog_avatar, null, false, component);
    }
}
