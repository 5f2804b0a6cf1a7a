/*
 * Base data binding for a POI list item. It holds non-null references to the item's views and to
 * the included title bar binding, and a subclass passes all of them in. The constructor forwards
 * the binding component, the root view and the count of observed local fields to ViewDataBinding,
 * then stores each view.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class PoiItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView adShowImage;
    @NonNull
    public final ShapeTextView actionButton;
    @NonNull
    public final ImageFilterView distanceLabel;
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ShapeTextView stateIcon;

    /**
     * The argument order differs from the field order: subclasses must pass the state icon third
     * and the distance label fourth.
     */
    protected PoiItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView adShowImage, ShapeTextView actionButton, ShapeTextView stateIcon, ImageFilterView distanceLabel, IncludeTitleBarBinding titleBar, AppCompatTextView subtitleText, TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adShowImage = adShowImage;
        this.stateIcon = stateIcon;
        this.actionButton = actionButton;
        this.distanceLabel = distanceLabel;
        this.subtitleText = subtitleText;
        this.titleBar = titleBar;
        this.nameText = nameText;
    }
}
