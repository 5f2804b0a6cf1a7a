/*
 * Declares the views shared by a form layout with two text inputs, two image views, a shape linear
 * layout, two shape relative layouts, three shape text views and an included title bar. A concrete
 * binding maps its layout into an array and passes each view to the protected constructor. That
 * constructor gives the bookkeeping arguments to ViewDataBinding and stores every view in a final
 * field.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class AbstractFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCardContent;

  @NonNull
  public final AppCompatEditText etCardId;

  @NonNull
  public final ImageFilterView ivCardFront;

  @NonNull
  public final ImageFilterView ivCardBack;

  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final ShapeRelativeLayout layoutFront;

  @NonNull
  public final ShapeRelativeLayout layoutBack;

  @NonNull
  public final ShapeTextView spSave;

  /**
   * Nested binding for the included title bar; subclasses observe it and forward invalidation,
   * pending checks and execution to it.
   */
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final ShapeTextView frontHint;

  @NonNull
  public final ShapeTextView backHint;

  /**
   * Argument order must match the subclass casts. In ActivityAddRideCardBinding slot 10 becomes
   * etCardContent and slot 8 becomes ivCardFront, so reordering these parameters swaps views or
   * fails a cast.
   */
  protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCardContent, AppCompatEditText etCardId, ImageFilterView ivCardFront,
      ImageFilterView ivCardBack, ShapeLinearLayout contentLayout,
      ShapeRelativeLayout layoutFront, ShapeRelativeLayout layoutBack,
      ShapeTextView spSave, IncludeTitleBarBinding toolbar, ShapeTextView frontHint,
      ShapeTextView backHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardContent = etCardContent;
    this.etCardId = etCardId;
    this.ivCardFront = ivCardFront;
    this.ivCardBack = ivCardBack;
    this.contentLayout = contentLayout;
    this.layoutFront = layoutFront;
    this.layoutBack = layoutBack;
    this.spSave = spSave;
    this.toolbar = toolbar;
    this.frontHint = frontHint;
    this.backHint = backHint;
  }
}
