/*
 * Abstract binding base holding eleven public references, three icons, three labels, four layouts
 * and an included title-bar binding, all assigned once in the constructor from views that
 * subclasses map.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class IconRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ShapeLinearLayout shapeContainer;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    /**
     * Unlike the other fields this is a binding, not a View, so its own dirty state and lifecycle
     * live in that object.
     */
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;

    /**
     * Parameters follow field order exactly; the three ImageViews, the three plain LinearLayouts
     * and the three TextViews are each adjacent and of one type, so a swap by position would still
     * compile and bind the wrong view.
     */
    protected IconRowBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView firstIcon
            , ImageView secondIcon
            , ImageView thirdIcon
            , ShapeLinearLayout shapeContainer
            , LinearLayout leftContainer
            , LinearLayout rightContainer
            , LinearLayout bottomContainer
            , IncludeTitleBarBinding titleBar
            , TextView firstLabel
            , TextView secondLabel
            , TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.shapeContainer = shapeContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        this.titleBar = titleBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

}
