/*
 * Abstract base binding that holds six final view references: an ImageFilterView, an ImageView, a
 * RelativeLayout, two TextViews and a ShapeTextView. A subclass maps these views from its inflated
 * layout and hands them to the protected constructor, and after that the fields never change.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class AvatarCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageFilterView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ShapeTextView actionButton;

    protected AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView avatar
        , ImageView badge
        , RelativeLayout container
        , TextView nameText
        , TextView timeText
        , ShapeTextView actionButton
    ) {
        // The ViewDataBinding base must be set up first with the component, root and
        // observed-field count; the view fields are assigned only afterwards.
        super(_bindingComponent, _root, _localFieldCount);

        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
        this.nameText = nameText;
        this.timeText = timeText;
        this.actionButton = actionButton;
    }
}
