/*
 * Holds seven final view references, including a WebView, for one inflated layout.
 * FragmentSubwayBinding maps the views and passes them through the protected constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding first.
 */
package com.quarevel;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class WebPageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeLinearLayout toolbar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeTextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Bound by position: FragmentSubwayBinding passes slot 4 as backIcon and slot 2 as webView, and
   * passes 0 for localFieldCount.
   */
  protected WebPageBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backIcon, FrameLayout container, ShapeLinearLayout toolbar,
      RelativeLayout titleBar, View divider, ShapeTextView titleText, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.backIcon = backIcon;
    this.container = container;
    this.toolbar = toolbar;
    this.titleBar = titleBar;
    this.divider = divider;
    this.titleText = titleText;
    this.webView = webView;
  }
}
