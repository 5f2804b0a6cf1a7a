/*
 * Abstract base binding that exposes an AppCompatImageView icon and an AppCompatTextView title as
 * final fields, set once by a subclass through the protected constructor.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;

    protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView title
    ) {
        // ItemAgreementBinding fills these from mapped slots 1 and 2 and keeps its root view in
        // its own field.
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.title = title;
    }
}
