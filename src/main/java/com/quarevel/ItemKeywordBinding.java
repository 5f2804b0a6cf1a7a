/*
 * Abstract base holding one keyword text view. A concrete subclass finds the view in its layout
 * and passes it to the constructor, which stores it after the superclass ties the binding to its
 * root.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/item_search_hisotry (a search history keyword).
 */
public abstract class ItemKeywordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView keywordView;

    protected ItemKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView keywordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordView = keywordView;
    }
}
