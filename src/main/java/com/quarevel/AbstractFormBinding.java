package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Base class for a form layout's binding. All view fields are assigned once in the constructor and
 * never change.
 */
public abstract class AbstractFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final ImageFilterView firstImage;

  @NonNull
  public final ImageFilterView secondImage;

  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final ShapeRelativeLayout headerLayout;

  @NonNull
  public final ShapeRelativeLayout footerLayout;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView leftButton;

  @NonNull
  public final ShapeTextView rightButton;

  /**
   * Subclasses must pass views in exactly this parameter order. Swapping two arguments of the same
   * type still compiles but binds the wrong view to a field. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText firstInput, AppCompatEditText secondInput, ImageFilterView firstImage,
      ImageFilterView secondImage, ShapeLinearLayout contentLayout,
      ShapeRelativeLayout headerLayout, ShapeRelativeLayout footerLayout,
      ShapeTextView submitButton, TitleBarBinding titleBar, ShapeTextView leftButton,
      ShapeTextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }
}
