/*
 * Base binding for the login page. It holds the button, the nested title-bar binding, the
 * agreement text and the image as final fields, each set once by the constructor from the slots a
 * subclass maps. localFieldCount goes unchanged to ViewDataBinding as the number of observed
 * fields; ActivityWxLoginBinding passes 1 for its title bar.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class PageBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btnLogin;
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final AppCompatTextView tvAgreement;
    @NonNull
    public final ImageView splashImage;

    protected PageBinding(Object bindingComponent, View root, int localFieldCount, ShapeButton btnLogin, IncludeTitleBarBinding titleBar, AppCompatTextView tvAgreement, ImageView splashImage) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.titleBar = titleBar;
        this.tvAgreement = tvAgreement;
        this.splashImage = splashImage;
    }
}
