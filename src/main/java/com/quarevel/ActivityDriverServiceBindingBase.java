/*
 * Holds the 23 typed view references and the included title-bar binding for the driver-service
 * layout, all final and set once. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and assigns each view from its matching parameter.
 */
package com.quarevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityDriverServiceBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayoutLeft;

    @NonNull
    public final LinearLayout linearLayoutRight;

    @NonNull
    public final LinearLayout linearLayoutTop;

    @NonNull
    public final ShapeTextView shapeTextView1;

    @NonNull
    public final ShapeTextView shapeTextView2;

    @NonNull
    public final ShapeTextView shapeTextView3;

    @NonNull
    public final ShapeTextView shapeTextView4;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final IncludeTitleBarBinding titleBar;

    /**
     * The parameters are listed in a different order from the fields, and the subclass fills them
     * by position. Many share the TextView type, so swapping two parameters would still compile
     * but would wire the wrong views; for example textView1 receives bindings[21] and textView4
     * receives bindings[14].
     */
    protected ActivityDriverServiceBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout,
            ImageView imageView, LinearLayout linearLayoutTop, LinearLayout linearLayoutLeft, LinearLayout linearLayoutRight,
            IncludeTitleBarBinding titleBar, TextView textView1, TextView textView2, TextView textView3, ShapeTextView shapeTextView1,
            TextView textView4, TextView textView5, TextView textView6, ShapeTextView shapeTextView2, ShapeTextView shapeTextView3,
            ShapeTextView shapeTextView4, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1,
        // for titleBar.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayoutTop = linearLayoutTop;
        this.linearLayoutLeft = linearLayoutLeft;
        this.linearLayoutRight = linearLayoutRight;
        // The included title-bar binding is kept as a field so that the subclass can invalidate
        // it, check it for pending bindings and give it a lifecycle owner.
        this.titleBar = titleBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.shapeTextView1 = shapeTextView1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.shapeTextView2 = shapeTextView2;
        this.shapeTextView3 = shapeTextView3;
        this.shapeTextView4 = shapeTextView4;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }
}
