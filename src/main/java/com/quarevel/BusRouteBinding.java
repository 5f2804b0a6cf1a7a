/*
 * Data binding for a route screen whose root RelativeLayout holds a map view, text and layout
 * views, and an included title bar. The static tables tell mapBindings where to put each view in a
 * ten-slot array. The private constructor casts those slots and hands them to the base class. Only
 * the included toolbar binding is observed. A dirty-flag word records a toolbar change or a full
 * invalidation, and executeBindings just clears the flags and rebinds the toolbar.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.maps.MapView;

public class BusRouteBinding extends BusRouteBindingBase {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIdsToIndex;
   @NonNull
   private final RelativeLayout rootLayout;
   /**
    * Bit 1 marks a toolbar change and bit 2 a full invalidation; -1 starts with every bit set, and
    * 0 means nothing is pending. Always accessed while synchronized on this.
    */
   private long dirtyFlags = -1L;

   static {
      // Slot 0, the root, includes the title-bar layout into slot 1; the ten slots match the count
      // passed to mapBindings.
      includedLayouts = new ViewDataBinding.IncludedLayouts(10);
      includedLayouts.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
      // Maps view ids to slots 2 through 9; the casts in the private constructor rely on these
      // exact slot numbers.
      viewIdsToIndex = new SparseIntArray();
      viewIdsToIndex.put(R.id.acl, 2);
      viewIdsToIndex.put(R.id.a90, 3);
      viewIdsToIndex.put(R.id.at4, 4);
      viewIdsToIndex.put(R.id.at7, 5);
      viewIdsToIndex.put(R.id.at9, 6);
      viewIdsToIndex.put(R.id.a9k, 7);
      viewIdsToIndex.put(R.id.mo, 8);
      viewIdsToIndex.put(R.id.av1, 9);
   }

   public BusRouteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsToIndex));
   }

   private BusRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed child bindings, matching the single case handled in
      // onFieldChange.
      super(bindingComponent, root, 1, (ImageView)bindings[8], (LinearLayout)bindings[3], (ShapeLinearLayout)bindings[7], (MapView)bindings[2], (IncludeTitleBarBinding)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[9]);
      this.rootLayout = (RelativeLayout)bindings[0];
      // Once the views are mapped, the root's layout tag is cleared, and setRootTag then attaches
      // this binding to the root view.
      this.rootLayout.setTag((Object)null);
      this.setContainedBinding(this.toolbar);
      this.setRootTag(root);
      this.invalidateAll();
   }

   // field id 0 means any property of the included title bar changed
   private boolean onChangeToolbar(IncludeTitleBarBinding toolbar, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Flags are cleared before the toolbar is rebound. No view of this layout reads a
         // variable, so rebinding the toolbar is the only work.
         this.dirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.toolbar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the toolbar also counts, so a change there is reported even when this
      // binding's own flags are clear.
      if(this.toolbar.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // The toolbar is invalidated as well, and requestRebind schedules executeBindings.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int index, Object object, int propertyId) {
      switch(index) {
      case 0:
         return this.onChangeToolbar((IncludeTitleBarBinding)object, propertyId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every id as accepted without storing anything.
      return true;
   }
}
