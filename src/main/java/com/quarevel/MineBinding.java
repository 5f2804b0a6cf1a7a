/*
 * Abstract binding that exposes twenty-six views through public final fields: a FrameLayout, an
 * ImageFilterView, ten plain LinearLayouts, two ShapeLinearLayouts, ten TextViews, two
 * ShapeTextViews, a plain View and an ImageView. The constructor hands the component, root and
 * local field count to ViewDataBinding and then stores each view once. The twenty-six views match
 * the slots 1 to 26 that FragmentMineBinding fills, and the root stays apart from these fields.
 */
package com.quarevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class MineBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final ShapeTextView actionButtonSecondary;

    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout rowFifth;

    @NonNull
    public final LinearLayout rowFirst;

    @NonNull
    public final LinearLayout rowFourth;

    @NonNull
    public final LinearLayout rowSecond;

    @NonNull
    public final LinearLayout rowSixth;

    @NonNull
    public final LinearLayout rowThird;

    @NonNull
    public final ShapeLinearLayout shapeContainer;

    @NonNull
    public final ShapeLinearLayout shapeRow;

    @NonNull
    public final LinearLayout sectionMiddle;

    @NonNull
    public final LinearLayout sectionRight;

    @NonNull
    public final LinearLayout sectionTop;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order differs from the field order, and many neighbours share a type, so a
     * swapped argument compiles without error. FragmentMineBinding passes bindings[13] as
     * titleText, bindings[14] to [17] as labelOne to labelFour, and bindings[6] as labelFive.
     * dividerView is typed as a plain View, so any view type passed there is accepted.
     */
    protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameRoot, ImageFilterView avatarImage, LinearLayout sectionTop,
            LinearLayout sectionMiddle, ShapeLinearLayout shapeContainer, LinearLayout sectionRight,
            LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird,
            LinearLayout rowFourth, LinearLayout rowFifth, LinearLayout rowSixth,
            ShapeLinearLayout shapeRow, TextView titleText, TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour, TextView labelFive, TextView valueText,
            ShapeTextView actionButton, ShapeTextView actionButtonSecondary, TextView footerText,
            TextView subtitleText, View dividerView, ImageView iconImage) {
        // The superclass is set up first, and the assignments below then run in parameter order,
        // each final field written once.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.avatarImage = avatarImage;
        this.sectionTop = sectionTop;
        this.sectionMiddle = sectionMiddle;
        this.shapeContainer = shapeContainer;
        this.sectionRight = sectionRight;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.shapeRow = shapeRow;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.valueText = valueText;
        this.actionButton = actionButton;
        this.actionButtonSecondary = actionButtonSecondary;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
    }
}
