/*
 * Abstract base holding one final reference to each view of the add-cost layout that has an id,
 * assigned once in the constructor. There are eight FrameLayouts and eight TextViews numbered 1 to
 * 8, two TextInputEditTexts, two more TextViews (dateView and tipsCounter), a ShapeTextView for
 * submit, and the included title bar held as its own binding. A concrete subclass must supply the
 * views through the protected constructor.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/activity_add_cost (a trip cost: eight categories, amount, note, date).
 */
public abstract class AbstractCostBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCostMoney;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCostTips;
    /**
     * The frames are declared in the order 7, 4, 3, 2, 6, 1, 5, 8. The labels follow the same
     * order, so the numeric suffix does not match declaration order.
     */
    @NonNull
    public final android.widget.FrameLayout categoryFrame7;
    @NonNull
    public final android.widget.FrameLayout categoryFrame4;
    @NonNull
    public final android.widget.FrameLayout categoryFrame3;
    @NonNull
    public final android.widget.FrameLayout categoryFrame2;
    @NonNull
    public final android.widget.FrameLayout categoryFrame6;
    @NonNull
    public final android.widget.FrameLayout categoryFrame1;
    @NonNull
    public final android.widget.FrameLayout categoryFrame5;
    @NonNull
    public final android.widget.FrameLayout categoryFrame8;
    /**
     * Held as the included layout's binding rather than as a view, so its own rebinding and
     * lifecycle go through this object.
     */
    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView categoryLabel7;
    @NonNull
    public final android.widget.TextView categoryLabel4;
    @NonNull
    public final android.widget.TextView categoryLabel3;
    @NonNull
    public final android.widget.TextView categoryLabel2;
    @NonNull
    public final android.widget.TextView categoryLabel6;
    @NonNull
    public final android.widget.TextView categoryLabel1;
    @NonNull
    public final android.widget.TextView categoryLabel5;
    @NonNull
    public final android.widget.TextView tipsCounter;
    @NonNull
    public final android.widget.TextView categoryLabel8;
    @NonNull
    public final com.allen.library.shape.ShapeTextView submitButton;

    /**
     * The parameters follow the field declaration order exactly. Many share a type, so passing two
     * frames or two labels in swapped positions still compiles but wires the wrong view to the
     * field. _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected AbstractCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textfield.TextInputEditText etCostMoney,
            com.google.android.material.textfield.TextInputEditText etCostTips,
            android.widget.FrameLayout categoryFrame7,
            android.widget.FrameLayout categoryFrame4,
            android.widget.FrameLayout categoryFrame3,
            android.widget.FrameLayout categoryFrame2,
            android.widget.FrameLayout categoryFrame6,
            android.widget.FrameLayout categoryFrame1,
            android.widget.FrameLayout categoryFrame5,
            android.widget.FrameLayout categoryFrame8,
            com.quarevel.IncludeTitleBarBinding toolbar,
            android.widget.TextView dateView,
            android.widget.TextView categoryLabel7,
            android.widget.TextView categoryLabel4,
            android.widget.TextView categoryLabel3,
            android.widget.TextView categoryLabel2,
            android.widget.TextView categoryLabel6,
            android.widget.TextView categoryLabel1,
            android.widget.TextView categoryLabel5,
            android.widget.TextView tipsCounter,
            android.widget.TextView categoryLabel8,
            com.allen.library.shape.ShapeTextView submitButton) {
        // Java requires super to run first. Each final field must then be assigned exactly once
        // here, or the class fails to compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCostMoney = etCostMoney;
        this.etCostTips = etCostTips;
        this.categoryFrame7 = categoryFrame7;
        this.categoryFrame4 = categoryFrame4;
        this.categoryFrame3 = categoryFrame3;
        this.categoryFrame2 = categoryFrame2;
        this.categoryFrame6 = categoryFrame6;
        this.categoryFrame1 = categoryFrame1;
        this.categoryFrame5 = categoryFrame5;
        this.categoryFrame8 = categoryFrame8;
        this.toolbar = toolbar;
        this.dateView = dateView;
        this.categoryLabel7 = categoryLabel7;
        this.categoryLabel4 = categoryLabel4;
        this.categoryLabel3 = categoryLabel3;
        this.categoryLabel2 = categoryLabel2;
        this.categoryLabel6 = categoryLabel6;
        this.categoryLabel1 = categoryLabel1;
        this.categoryLabel5 = categoryLabel5;
        this.tipsCounter = tipsCounter;
        this.categoryLabel8 = categoryLabel8;
        this.submitButton = submitButton;
    }
}
