/*
 * Holds the six views of the activity_webview layout for a concrete subclass, which looks the
 * views up and passes them to this constructor. This class has no dirty flags and no rebind logic;
 * those, like the view lookup, belong to the subclass.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/activity_webview (a web page under a title bar with a progress bar).
 */
public abstract class BaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleText;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout relativeLayout,
            android.widget.ImageView backButton,
            android.widget.ImageView closeButton,
            android.widget.LinearLayout rootLayout,
            android.widget.ProgressBar progressBar,
            android.widget.TextView titleText) {
        // _localFieldCount is the number of observed fields the subclass tracks, and it is passed
        // unchanged to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
