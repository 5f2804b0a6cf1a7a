/*
 * Abstract binding base that holds a LinearLayout and an included title-bar binding as public
 * fields, set once by subclasses from their mapped views.
 */
package com.quarevel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Parameters take toolbar first and container second, the reverse of field order, and
     * subclasses pass them by position.
     */
    protected ContainerBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , IncludeTitleBarBinding toolbar
            , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }

}
