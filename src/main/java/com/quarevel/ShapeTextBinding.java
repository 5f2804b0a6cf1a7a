/*
 * Typed view handles for layout R.layout.co: two shape containers, a title and an action button,
 * plus static inflate entry points. A subclass locates the views and passes them to the protected
 * constructor, which stores each once in a public final field.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ShapeTextBinding extends ViewDataBinding {

    @NonNull
    public final ShapeFrameLayout shapeFrame;
    @NonNull
    public final ShapeLinearLayout shapeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShapeTextView actionButton;

    /**
     * Views must be passed in frame, layout, title, button order.
     */
    protected ShapeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeFrameLayout shapeFrame, ShapeLinearLayout shapeLayout, TextView titleText
        , ShapeTextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrame = shapeFrame;
        this.shapeLayout = shapeLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app sets one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object component) {
        // With a null parent and attachToRoot false, the returned root stays detached until the
        // caller adds it.
        return ViewDataBinding.<ShapeTextBinding>inflateInternal(inflater, R.layout.co, null, false, component);
    }
}
