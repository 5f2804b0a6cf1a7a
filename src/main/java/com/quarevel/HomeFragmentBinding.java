/*
 * Holds twenty-eight final view references for one inflated layout, so callers reach each view as
 * a field instead of searching by id. FragmentToBinding maps the views and passes them through the
 * protected constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding before storing each view. Every field is set once, in that constructor.
 */
package com.quarevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class HomeFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ShapeLinearLayout llHeader;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final ShapeLinearLayout llRowOne;

  @NonNull
  public final ShapeLinearLayout llRowTwo;

  @NonNull
  public final ShapeLinearLayout llRowThree;

  @NonNull
  public final ShapeLinearLayout llRowFour;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ShapeLinearLayout llAgree;

  @NonNull
  public final ShapeLinearLayout llDecline;

  @NonNull
  public final ShapeLinearLayout llSwitch;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final TextView tvLinkOne;

  @NonNull
  public final TextView tvLinkTwo;

  /**
   * A plain View, which FragmentToBinding fills from slot 1.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView tvLinkThree;

  @NonNull
  public final ShapeTextView btnAction;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvFooter;

  /**
   * Arguments are bound by position: FragmentToBinding passes bindings[4] as ivLogo and
   * bindings[27] as ivBanner. With eight ShapeLinearLayout parameters and several ImageView and
   * TextView ones, a reorder here or in the caller would swap views without a compile error.
   */
  protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivLogo, ImageView ivArrow, ImageView ivCheck, ImageView ivClose,  TextView tvTitle,
      TextView tvSubtitle, FrameLayout flBanner, FrameLayout flContent,
      ShapeLinearLayout llHeader, ImageView ivBanner, LinearLayout llItems, ShapeLinearLayout llRowOne,
      ShapeLinearLayout llRowTwo, ShapeLinearLayout llRowThree, ShapeLinearLayout llRowFour,
      RelativeLayout rlFooter, LinearLayout llFooter, ShapeLinearLayout llAgree,
      ShapeLinearLayout llDecline, ShapeLinearLayout llSwitch, RecyclerView rvLinks,
      TextView tvLinkOne, TextView tvLinkTwo, View vDivider, TextView tvLinkThree,
      ShapeTextView btnAction, TextView tvButton, TextView tvFooter) {
    // Java requires the superclass to be initialized first; FragmentToBinding passes 0 for
    // localFieldCount, so no observable fields are tracked.
    super(bindingComponent, root, localFieldCount);
    this.ivLogo = ivLogo;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.flBanner = flBanner;
    this.flContent = flContent;
    this.llHeader = llHeader;
    this.ivBanner = ivBanner;
    this.llItems = llItems;
    this.llRowOne = llRowOne;
    this.llRowTwo = llRowTwo;
    this.llRowThree = llRowThree;
    this.llRowFour = llRowFour;
    this.rlFooter = rlFooter;
    this.llFooter = llFooter;
    this.llAgree = llAgree;
    this.llDecline = llDecline;
    this.llSwitch = llSwitch;
    this.rvLinks = rvLinks;
    this.tvLinkOne = tvLinkOne;
    this.tvLinkTwo = tvLinkTwo;
    this.vDivider = vDivider;
    this.tvLinkThree = tvLinkThree;
    // btnAction is the only ShapeTextView, and FragmentToBinding fills it from slot 21.
    this.btnAction = btnAction;
    this.tvButton = tvButton;
    this.tvFooter = tvFooter;
  }
}
