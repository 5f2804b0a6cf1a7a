package com.quarevel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

/**
 * View references shared by list layouts. Subclasses pass constructor arguments by position, so
 * keep this parameter order or views get mismatched.
 */
public abstract class ListPanelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.allen.library.shape.ShapeTextView shapeText;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView titleText;

    protected ListPanelBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RecyclerView recyclerView
            , ShapeTextView shapeText
            , TitleBarBinding titleBar
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.shapeText = shapeText;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

}
