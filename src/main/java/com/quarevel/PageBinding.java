package com.quarevel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class PageBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton skipButton;
    @NonNull
    public final ContentView titleBar;
    @NonNull
    public final AppCompatTextView adTitle;
    @NonNull
    public final ImageView splashImage;

    protected PageBinding(Object bindingComponent, View root, int localFieldCount, ShapeButton skipButton, ContentView titleBar, AppCompatTextView adTitle, ImageView splashImage) {
        super(bindingComponent, root, localFieldCount);
        this.skipButton = skipButton;
        this.titleBar = titleBar;
        this.adTitle = adTitle;
        this.splashImage = splashImage;
    }
}
