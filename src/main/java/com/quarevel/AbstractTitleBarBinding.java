/*
 * Holds the two views shared by title-bar layouts: the included title bar binding and a
 * LinearLayout content area. Subclasses map their layout and pass both to the protected
 * constructor, which stores them in final fields.
 */
package com.quarevel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  protected AbstractTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding toolbar, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
  }
}
