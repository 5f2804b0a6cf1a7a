/*
 * Turns an inflated layout holding a map view into the typed fields of MapBinding. mapBindings
 * fills 16 slots, 15 mapped ids plus the root in slot 0. The private constructor hands them to
 * MapBinding, whose mapContainer field doubles as the root. A dirty flag guarded by this object's
 * lock is the only state.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMainBinding extends MapBinding {
  // 没有data binding声明任何内容
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids map to slots 1 to 15; slot 0 stays for the root.
    sViewsWithIds.put(R.id.aq0, 1);
    sViewsWithIds.put(R.id.acl, 2);
    sViewsWithIds.put(R.id.tv_app_privacy, 3);
    sViewsWithIds.put(R.id.apq, 4);
    sViewsWithIds.put(R.id.av1, 5);
    sViewsWithIds.put(R.id.ks, 6);
    sViewsWithIds.put(R.id.jx, 7);
    sViewsWithIds.put(R.id.a9r, 8);
    sViewsWithIds.put(R.id.jy, 9);
    sViewsWithIds.put(R.id.abh, 10);
    sViewsWithIds.put(R.id.ns, 11);
    sViewsWithIds.put(R.id.awa, 12);
    sViewsWithIds.put(R.id.aaa, 13);
    sViewsWithIds.put(R.id.g6, 14);
    sViewsWithIds.put(R.id.g7, 15);
  }

  /**
   * All bits are set at first, so the binding counts as pending until executeBindings resets it.
   */
  private long mDirtyFlags = -1;

  public FragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored; true comes back for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private FragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes in as mapContainer, so this class needs no root field of its own;
    // mapView takes slot 2 and spacer slot 1.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeTextView) bindings[14]
        , (com.allen.library.shape.ShapeTextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
        , (com.amap.api.maps.MapView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.allen.library.shape.ShapeTextView) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        );
    // Reaches the root through the inherited field because it was passed to super above.
    this.mapContainer.setTag(null);
    setRootTag(root);
    // Comes last, once all fields are set, since it requests a rebind.
    invalidateAll();
  }
}
