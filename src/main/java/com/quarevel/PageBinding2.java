/*
 * Typed references to the views of the saved-cards layout, so screen code reaches each one without
 * a lookup by id. A data-binding subclass finds the views and passes them to the constructor here
 * in a fixed order.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/activity_card_manager (the saved cards list).
 */
public abstract class PageBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * An included layout, so this field is its own binding rather than a view; the title bar's
     * views are reached through it.
     */
    @NonNull
    public final com.quarevel.IncludeTitleBarBinding titleBar;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final com.allen.library.shape.ShapeTextView addButton;

    protected PageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout adContainer,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.quarevel.IncludeTitleBarBinding titleBar,
            android.widget.LinearLayout emptyLayout,
            com.allen.library.shape.ShapeTextView addButton) {
        // Java requires the ViewDataBinding part to be built first; each final view field is then
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.emptyLayout = emptyLayout;
        this.addButton = addButton;
    }
}
