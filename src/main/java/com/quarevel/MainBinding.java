/*
 * Holds three view references for a layout with a pager, set once in the constructor after super
 * and exposed as public final fields. No id mapping happens here, so subclasses supply the views.
 */
package com.quarevel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout shapeContainer;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final ViewPager2 viewPager;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout shapeContainer, RelativeLayout relativeRoot, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeContainer = shapeContainer;
    this.relativeRoot = relativeRoot;
    this.viewPager = viewPager;
  }
}
