/*
 * Abstract binding holding fifteen public final view references: two ShapeTextViews, a
 * ConstraintLayout, an AppCompatEditText, two ImageViews, two ShapeLinearLayouts, a
 * ShapeRelativeLayout, two RecyclerViews, three TextViews and a plain View. The constructor passes
 * the component, root and local field count to ViewDataBinding, then stores each view once, so the
 * fields cannot be replaced later.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class SearchPageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ShapeLinearLayout filterRow;

    @NonNull
    public final ShapeLinearLayout sortRow;

    @NonNull
    public final ShapeRelativeLayout resultPanel;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeTextView submitButton;

    @NonNull
    public final ShapeTextView titleButton;

    /**
     * Arguments are matched to fields only by position. Swapping same-typed arguments, such as the
     * two RecyclerViews, the two ImageViews or the three TextViews, compiles but binds each view
     * to the other's field. The divider parameter is a plain View and accepts any view type.
     */
    protected SearchPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView titleButton, ShapeTextView submitButton, ConstraintLayout rootLayout,
            AppCompatEditText searchInput, ImageView clearIcon,
            ImageView searchIcon, ShapeLinearLayout filterRow, ShapeLinearLayout sortRow,
            ShapeRelativeLayout resultPanel, RecyclerView historyList, RecyclerView resultList,
            TextView emptyText, TextView hintText, TextView countText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleButton = titleButton;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.filterRow = filterRow;
        this.sortRow = sortRow;
        this.resultPanel = resultPanel;
        this.historyList = historyList;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.countText = countText;
        this.divider = divider;
    }
}
