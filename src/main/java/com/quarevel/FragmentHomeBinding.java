/*
 * Turns an inflated layout into typed view fields. The public constructor has mapBindings collect
 * 17 views into an array. The private one casts each slot into ProfileBinding's fields, keeps the
 * root scroll view, tags the root and marks the binding dirty. That dirty flag is the only state,
 * and it is guarded by this object's lock.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBinding extends ProfileBinding {
  // 没有数据绑定声明
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // 布局中的ID与视图的关联
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry sends a view id to a slot of the array mapBindings fills; slot 0 is left for the
    // root, so these slots run 1 to 16.
    sViewsWithIds.put(R.id.ayh, 1);
    sViewsWithIds.put(R.id.a9r, 2);
    sViewsWithIds.put(R.id.ale, 3);
    sViewsWithIds.put(R.id.aub, 4);
    sViewsWithIds.put(R.id.akz, 5);
    sViewsWithIds.put(R.id.aih, 6);
    sViewsWithIds.put(R.id.a_s, 7);
    sViewsWithIds.put(R.id.a_t, 8);
    sViewsWithIds.put(R.id.aas, 9);
    sViewsWithIds.put(R.id.c5, 10);
    sViewsWithIds.put(R.id.awa, 11);
    sViewsWithIds.put(R.id.af5, 12);
    sViewsWithIds.put(R.id.af6, 13);
    sViewsWithIds.put(R.id.c0, 14);
    sViewsWithIds.put(R.id.ab, 15);
    sViewsWithIds.put(R.id.ac, 16);
  }

  @NonNull
  private final NestedScrollView scrollView;

  /**
   * Starts at -1 with all bits set, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1;

  public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots are the 16 mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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
        // Marks work as pending before asking for a rebind; executeBindings later resets it to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored, and true comes back for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private FragmentHomeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow ProfileBinding's parameter order, not slot order: firstShapeText gets slot
    // 15 and divider gets slot 1. A view of a different type in a slot throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeTextView) bindings[15]
        , (com.allen.library.shape.ShapeTextView) bindings[16]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[1]
        );
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because it requests a rebind.
    invalidateAll();
  }
}
