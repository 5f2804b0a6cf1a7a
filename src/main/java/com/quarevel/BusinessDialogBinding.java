/*
 * Declares typed view handles for the R.layout.dialog_agreement_strict_mode binding, plus static
 * inflate entry points. A concrete subclass locates the twelve views and passes them up through
 * the protected constructor. That constructor stores each view once in a public final field, and
 * callers then reach the views directly through those fields.
 */
package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.dramero.base.view.checkbox.SmoothCheckBox;

public abstract class BusinessDialogBinding extends ViewDataBinding {

    @NonNull
    public final SmoothCheckBox checkBox;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayoutCompat infoLayout;
    @NonNull
    public final ShapeRelativeLayout shapeLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView linkText;
    @NonNull
    public final ShapeTextView exitButton;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final ShapeTextView agreeButton;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Parameters come in a different order from the field declarations, with adContainer first, so
     * subclasses must pass views by this signature and not by field order.
     */
    protected BusinessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, SmoothCheckBox checkBox, LinearLayout container
        , LinearLayoutCompat infoLayout, ShapeRelativeLayout shapeLayout, ScrollView scrollView
        , TextView titleText, AppCompatTextView linkText, ShapeTextView exitButton
        , AppCompatTextView messageText, ShapeTextView agreeButton
        , AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.checkBox = checkBox;
        this.container = container;
        this.infoLayout = infoLayout;
        this.shapeLayout = shapeLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.linkText = linkText;
        this.exitButton = exitButton;
        this.messageText = messageText;
        this.agreeButton = agreeButton;
        this.footerText = footerText;
    }

    /**
     * Uses DataBindingUtil's process-wide default component, which stays null unless the app sets
     * one with setDefaultComponent.
     */
    @NonNull
    public static BusinessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BusinessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a dialog or container. The result is typed as this abstract
        // class.
        return ViewDataBinding.<BusinessDialogBinding>inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, component);
    }
}
