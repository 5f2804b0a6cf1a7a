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
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView label;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView emptyText;

    /**
     * Parameter order differs from field order, since titleBar comes before label. Subclasses pass
     * arguments by position, and the three TextViews can be swapped without a compile error, so
     * keep label, detailText and emptyText in this order.
     */
    protected BasePageBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , FrameLayout frameLayout
            , ImageView imageView
            , LinearLayout linearLayout
            , RecyclerView recyclerView
            ,TitleBarBinding titleBar
            , TextView label
            , TextView detailText
            , TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.label = label;
        this.detailText = detailText;
        this.emptyText = emptyText;
    }

}
