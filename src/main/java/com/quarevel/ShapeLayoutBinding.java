/*
 * Abstract data-binding holder for one layout: the protected constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores a shape-styled linear
 * layout, a nested title-bar binding and a text view in final fields that callers read directly.
 */
package com.quarevel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ShapeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ShapeLinearLayout shapeLayout;
  @NonNull
  public final IncludeTitleBarBinding headerBinding;
  @NonNull
  public final TextView titleText;

  protected ShapeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ShapeLinearLayout shapeLayout,
                               IncludeTitleBarBinding headerBinding, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeLayout = shapeLayout;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
  }
}
