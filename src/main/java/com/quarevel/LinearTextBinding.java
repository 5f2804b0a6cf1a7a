/*
 * Exposes its layout's three views as public final fields and provides static inflate entry
 * points. A concrete subclass that finds the views by id passes them to the protected constructor.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Data-binding base for R.layout.dialog_call_phone_tips: a shape container, a linear container and a title, each set
 * once.
 */
public abstract class LinearTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ShapeLinearLayout shapeLayout;

    /**
     * Subclasses must pass the views in shape, linear, title order.
     */
    protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeLinearLayout shapeLayout, LinearLayout container, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeLayout = shapeLayout;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the component through DataBindingUtil's process default, which is null unless
        // the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return ViewDataBinding.<LinearTextBinding>inflateInternal(inflater, R.layout.dialog_call_phone_tips, null, false, component);
    }
}
