/*
 * Abstract base holding seven views of one screen layout: four images, a title bar, a tip text and
 * the binding of an included title bar layout. A concrete subclass looks these up and passes them
 * to the protected constructor. The constructor stores each one in a final field after the
 * superclass has attached the binding to its root.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/activity_nfc_enter (waiting for a card to be read).
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCard;
    @NonNull
    public final android.widget.ImageView ivRotate;
    @NonNull
    public final android.widget.ImageView loadingAnim;
    @NonNull
    public final android.widget.ImageView ivHand;
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvTip;
    /**
     * This is the binding of an included layout, not a view, so the title bar's own views are
     * reached through its fields.
     */
    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;

    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCard,
            android.widget.ImageView ivRotate,
            android.widget.ImageView loadingAnim,
            android.widget.ImageView ivHand,
            android.widget.LinearLayout titleBar,
            com.allen.library.shape.ShapeTextView tvTip,
            com.quarevel.IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCard = ivCard;
        this.ivRotate = ivRotate;
        this.loadingAnim = loadingAnim;
        this.ivHand = ivHand;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
        this.toolbar = toolbar;
    }
}
