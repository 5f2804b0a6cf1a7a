/*
 * Binds the driver-service screen's layout to typed view fields. The public constructor has
 * mapBindings place the root, one included title bar and 23 id-tagged views into a 25-slot array,
 * and the private constructor hands those slots by position to the base class. A dirty-flag word,
 * guarded by synchronizing on this, tracks pending work, and every bind, invalidate, pending check
 * and lifecycle-owner change is passed on to the included titleBar binding. No variables are held,
 * so binding here only means running the title bar's bindings.
 */
package com.quarevel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDriverServiceBinding extends com.quarevel.ActivityDriverServiceBindingBase {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final android.util.SparseIntArray VIEW_IDS;

  static {
    // Slot 0 is the root ConstraintLayout, slot 1 the included title bar and slots 2 to 24 the
    // views listed in VIEW_IDS, so the count of 25 must grow with any added view.
    INCLUDES =  new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
    // The include under the root (index 0) fills slot 1 and is inflated from R.layout.include_title_bar.
    INCLUDES.setIncludes(0, 
      new String[] {"include_title_bar"},
      new int[] {1},
      new int[] {com.quarevel.R.layout.include_title_bar});
    // Maps each view's resource id to its slot in the bindings array; for example R.id.a_y goes to
    // slot 20, which the private constructor passes on as linearLayoutTop.
    VIEW_IDS = new android.util.SparseIntArray();
    VIEW_IDS.put(com.quarevel.R.id.avx, 2);
    VIEW_IDS.put(com.quarevel.R.id.avy, 3);
    VIEW_IDS.put(com.quarevel.R.id.avz, 4);
    VIEW_IDS.put(com.quarevel.R.id.kj, 5);
    VIEW_IDS.put(com.quarevel.R.id.aw0, 6);
    VIEW_IDS.put(com.quarevel.R.id.aw1, 7);
    VIEW_IDS.put(com.quarevel.R.id.asf, 8);
    VIEW_IDS.put(com.quarevel.R.id.ox, 9);
    VIEW_IDS.put(com.quarevel.R.id.abp, 10);
    VIEW_IDS.put(com.quarevel.R.id.ax1, 11);
    VIEW_IDS.put(com.quarevel.R.id.ax2, 12);
    VIEW_IDS.put(com.quarevel.R.id.ax3, 13);
    VIEW_IDS.put(com.quarevel.R.id.ate, 14);
    VIEW_IDS.put(com.quarevel.R.id.abq, 15);
    VIEW_IDS.put(com.quarevel.R.id.ax4, 16);
    VIEW_IDS.put(com.quarevel.R.id.ax5, 17);
    VIEW_IDS.put(com.quarevel.R.id.ax6, 18);
    VIEW_IDS.put(com.quarevel.R.id.atf, 19);
    VIEW_IDS.put(com.quarevel.R.id.a_y, 20);
    VIEW_IDS.put(com.quarevel.R.id.aru, 21);
    VIEW_IDS.put(com.quarevel.R.id.arv, 22);
    VIEW_IDS.put(com.quarevel.R.id.arw, 23);
    VIEW_IDS.put(com.quarevel.R.id.atg, 24);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityDriverServiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The same count of 25 must be passed here as in INCLUDES, or the array will not hold every
    // slot the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
  }
  private ActivityDriverServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, which is only titleBar. The casts run in
    // base-constructor parameter order, not slot order: bindings[20] fills linearLayoutTop,
    // bindings[10] linearLayoutLeft and bindings[15] linearLayoutRight.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (IncludeTitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (com.allen.library.shape.ShapeTextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[24]
        , (com.allen.library.shape.ShapeTextView) bindings[2]
        , (com.allen.library.shape.ShapeTextView) bindings[3]
        , (com.allen.library.shape.ShapeTextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // The root sits in slot 0 and its tag is cleared once its slot has been filled.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the included title bar to this binding so that its changes arrive as local field 0 in
    // onFieldChange.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // mDirtyFlags is only set by its own initializer after super returns, so this call is what
    // brings it down from all bits set to 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 title-bar flag is replaced by the general
        // 0x2 flag.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding as well, so that it rebinds its own views.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. The check is kept inside the lock so that it cannot see a
        // value torn by a concurrent write.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, because this layout declares no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is titleBar, the only field counted by the 1 passed to the base constructor.
      case 0 :
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
    // Only fieldId 0 marks the title bar dirty; any other field id is reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every flag before running the child binding, so changes that arrive during the
        // bind are recorded for the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
