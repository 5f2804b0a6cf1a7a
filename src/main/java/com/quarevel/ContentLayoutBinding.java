/*
 * Abstract data-binding class that holds final, non-null references to the views of one layout:
 * three plain rows, three shaped rows, four recycler lists, a nested scroll container, a search
 * field, two text views, two icons, a divider and a shaped action button. Each reference is
 * assigned once in the constructor, and the base ViewDataBinding receives the binding component,
 * root view and local field count.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final ShapeLinearLayout shapeRowOne;

    @NonNull
    public final ShapeLinearLayout shapeRowTwo;

    @NonNull
    public final ShapeLinearLayout shapeRowThree;
    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final RecyclerView gridRecycler;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final RecyclerView bottomRecycler;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView secondList;


    @NonNull
    public final ImageView leftIcon;



    /**
     * Arguments arrive in an order unlike the field declarations, so callers must follow this
     * parameter list exactly. Swapping two parameters of the same type, such as listRecycler and
     * secondList or leftIcon and rightIcon, would still compile but would bind the wrong view.
     */
    protected ContentLayoutBinding(Object component, View root, int localFieldCount,
                                   @NonNull RecyclerView listRecycler, @NonNull AppCompatEditText searchEdit,
                                   @NonNull RecyclerView secondList,
                                   @NonNull ImageView leftIcon,
                                   @NonNull ImageView rightIcon, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow, @NonNull ShapeLinearLayout shapeRowOne, @NonNull ShapeLinearLayout shapeRowTwo, @NonNull ShapeLinearLayout shapeRowThree, @NonNull RecyclerView gridRecycler, @NonNull NestedScrollView scrollContainer, @NonNull RecyclerView bottomRecycler, @NonNull View divider, @NonNull TextView titleText, @NonNull ShapeTextView actionButton, @NonNull TextView subtitleText) {
        // The base class gets the component, root and local field count before any view field is
        // assigned.
        super(component, root, localFieldCount);
        this.listRecycler = listRecycler;
        this.searchEdit = searchEdit;
        this.secondList = secondList;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.shapeRowOne = shapeRowOne;
        this.shapeRowTwo = shapeRowTwo;
        this.shapeRowThree = shapeRowThree;
        this.gridRecycler = gridRecycler;
        this.scrollContainer = scrollContainer;
        this.bottomRecycler = bottomRecycler;
        this.divider = divider;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }
}
