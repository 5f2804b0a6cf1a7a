/*
 * Base binding for a screen with a list and a title bar. It exposes the RecyclerView and the
 * included title bar's binding as public final fields, assigned once by this constructor from
 * views that subclasses map.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScanListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeTitleBarBinding titleBar;

    protected ScanListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , IncludeTitleBarBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

}
