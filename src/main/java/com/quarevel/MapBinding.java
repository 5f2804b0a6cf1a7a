/*
 * Holds sixteen typed view references for a layout with a map view, exposed as public final fields
 * so callers reach views without id lookups. FragmentMainBinding builds it from slots of a
 * mapBindings array and passes its root view as mapContainer. No field changes after construction.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView primaryText;

  @NonNull
  public final ShapeTextView secondaryText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ShapeLinearLayout shapeBlock;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ShapeLinearLayout shapeFooter;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional and several share a type, such as the six TextViews, so swapping two
   * still compiles but binds the wrong views. _localFieldCount goes straight to ViewDataBinding,
   * and FragmentMainBinding passes 0.
   */
  protected MapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView primaryText, ShapeTextView secondaryText, TextView labelOne,
      TextView labelTwo, ShapeLinearLayout shapeBlock, ImageView image, TextView caption,
      LinearLayout infoLayout, ShapeLinearLayout shapeFooter, MapView mapView,
      RelativeLayout mapContainer, ShapeTextView actionText, View spacer, TextView titleText,
      TextView subtitleText, TextView footerText) {
    // super must run first, as Java requires, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.shapeBlock = shapeBlock;
    this.image = image;
    this.caption = caption;
    this.infoLayout = infoLayout;
    this.shapeFooter = shapeFooter;
    this.mapView = mapView;
    this.mapContainer = mapContainer;
    this.actionText = actionText;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
