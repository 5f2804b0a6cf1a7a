package com.quarevel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for R.layout.ce with three text views, each set once in the constructor.
 */
public abstract class TripleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * All three are TextView, so swapping footer, title or value still compiles and binds the
     * wrong view.
     */
    protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView footerText, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<TripleTextBinding>inflateInternal(inflater, R.layout.ce, null, false, component);
    }
}
