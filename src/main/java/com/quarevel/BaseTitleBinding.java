/*
 * Base binding that exposes an included title bar and a title TextView as public final fields.
 * Subclasses map the inflated views and pass them, together with their observed-field count, to
 * this constructor.
 */
package com.quarevel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {

    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final TextView title;

    protected BaseTitleBinding(Object bindingComponent, View root, int localFieldCount
            , IncludeTitleBarBinding titleBar
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.title = title;
    }

}
