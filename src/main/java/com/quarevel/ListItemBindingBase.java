/*
 * Abstract binding that holds public final references to twenty-five views: a FrameLayout, nine
 * ImageViews, six ShapeLinearLayouts, a LinearLayout, two ShapeTextViews and six TextViews. The
 * constructor first passes the component, root and local field count to ViewDataBinding and then
 * assigns each view exactly once. A subclass therefore decides which view lands in which field
 * only by the position at which it passes it, and no field can be reassigned later.
 */
package com.quarevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ListItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ShapeTextView buttonPrimary;

    @NonNull
    public final ShapeTextView buttonSecondary;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final ImageView iconEight;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconNine;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconSeven;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ShapeLinearLayout shapeFifth;

    @NonNull
    public final ShapeLinearLayout shapeFirst;

    @NonNull
    public final ShapeLinearLayout shapeFourth;

    @NonNull
    public final ShapeLinearLayout shapeSecond;

    @NonNull
    public final ShapeLinearLayout shapeSixth;

    @NonNull
    public final ShapeLinearLayout shapeThird;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textThird;

    /**
     * Parameters follow a different order from the field declarations. The order is frame, icons
     * one to nine, shapes first to sixth, content layout, primary and secondary button, then texts
     * first to sixth. Passing two views of the same type in swapped positions compiles but binds
     * each to the other's field. FragmentNavigationBinding follows this order, so its bindings[22]
     * becomes iconOne and its bindings[2] becomes frameRoot.
     */
    protected ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameRoot, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
            ImageView iconEight, ImageView iconNine, ShapeLinearLayout shapeFirst,
            ShapeLinearLayout shapeSecond, ShapeLinearLayout shapeThird,
            ShapeLinearLayout shapeFourth, ShapeLinearLayout shapeFifth,
            ShapeLinearLayout shapeSixth, LinearLayout contentLayout, ShapeTextView buttonPrimary,
            ShapeTextView buttonSecondary, TextView textFirst, TextView textSecond, TextView textThird,
            TextView textFourth, TextView textFifth, TextView textSixth) {
        // The base must be built before any field is written, and since every field is final, this
        // constructor is the only place each one is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.shapeFirst = shapeFirst;
        this.shapeSecond = shapeSecond;
        this.shapeThird = shapeThird;
        this.shapeFourth = shapeFourth;
        this.shapeFifth = shapeFifth;
        this.shapeSixth = shapeSixth;
        this.contentLayout = contentLayout;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }
}
