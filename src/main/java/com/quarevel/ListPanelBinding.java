/*
 * Abstract binding base holding a RecyclerView, a ShapeTextView, a TextView and an included
 * title-bar binding as public fields that subclasses fill once.
 */
package com.quarevel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class ListPanelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView rvCity;
    @NonNull
    public final com.allen.library.shape.ShapeTextView stvSubmit;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvCurrentCity;

    /**
     * ActivitySubwayCityListBinding passes slots 3, 4, 1 and 2 in this order, so parameters must
     * stay in this order.
     */
    protected ListPanelBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RecyclerView rvCity
            , ShapeTextView stvSubmit
            , IncludeTitleBarBinding toolbar
            , TextView tvCurrentCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCity = rvCity;
        this.stvSubmit = stvSubmit;
        this.toolbar = toolbar;
        this.tvCurrentCity = tvCurrentCity;
    }

}
