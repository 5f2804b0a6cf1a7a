package com.quarevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for page layouts with an included title bar, a list and three text views.
 */
public abstract class BasePageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Parameter order differs from field order, since toolbar comes before tvCount. Subclasses pass
     * arguments by position, and the three TextViews can be swapped without a compile error, so
     * keep tvCount, tvTips and tvEmpty in this order.
     */
    protected BasePageBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , FrameLayout flAd
            , ImageView ivEmpty
            , LinearLayout linearLayout
            , RecyclerView rv2
            ,IncludeTitleBarBinding toolbar
            , TextView tvCount
            , TextView tvTips
            , TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.ivEmpty = ivEmpty;
        this.linearLayout = linearLayout;
        this.rv2 = rv2;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvTips = tvTips;
        this.tvEmpty = tvEmpty;
    }

}
