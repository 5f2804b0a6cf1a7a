/*
 * Holds sixteen typed view references for the layout FragmentHomeBinding wraps, exposed as public
 * final fields so callers read views directly. FragmentHomeBinding fills it from a mapBindings
 * array and keeps the root scroll view in its own field, so the root is not among these. Each
 * field is set once and never reassigned.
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

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView firstShapeText;

  @NonNull
  public final ShapeTextView secondShapeText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShapeLinearLayout headerShape;

  @NonNull
  public final ShapeLinearLayout footerShape;

  @NonNull
  public final ShapeLinearLayout cardShape;

  @NonNull
  public final ShapeLinearLayout panelShape;

  @NonNull
  public final ShapeLinearLayout buttonShape;

  @NonNull
  public final ShapeLinearLayout dividerShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Parameters are positional and six share the ShapeLinearLayout type, so a caller that swaps two
   * still compiles but binds the wrong views. FragmentHomeBinding, for one, passes slot 9 as
   * headerShape and slot 3 as dividerShape.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView firstShapeText, ShapeTextView secondShapeText, FrameLayout frameContainer,
      ImageView avatarImage, LinearLayout topLayout, LinearLayout middleLayout,
      LinearLayout bottomLayout, ShapeLinearLayout headerShape, ShapeLinearLayout footerShape,
      ShapeLinearLayout cardShape, ShapeLinearLayout panelShape, ShapeLinearLayout buttonShape,
      ShapeLinearLayout dividerShape, TextView titleText, TextView subtitleText, View divider) {
    // _localFieldCount goes to ViewDataBinding unchanged; FragmentHomeBinding passes 0, matching
    // its lack of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstShapeText = firstShapeText;
    this.secondShapeText = secondShapeText;
    this.frameContainer = frameContainer;
    this.avatarImage = avatarImage;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.headerShape = headerShape;
    this.footerShape = footerShape;
    this.cardShape = cardShape;
    this.panelShape = panelShape;
    this.buttonShape = buttonShape;
    this.dividerShape = dividerShape;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
