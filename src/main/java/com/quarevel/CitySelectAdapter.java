/*
 * Fills each row with one string and marks one row as selected by comparing the row's layout
 * position with selectedPosition. setSelectedPosition stores the new index and redraws every row,
 * which clears the old mark as well as setting the new one.
 */
package com.quarevel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CitySelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   private int selectedPosition;

   public CitySelectAdapter() {
      this(0, 1, (DefaultConstructorMarker)null);
   }

   public CitySelectAdapter(int selectedPosition) {
      super(R.layout.bo, null);
      this.selectedPosition = selectedPosition;
   }

   /**
    * Bit 0 of mask set means the caller left selectedPosition out, so 0 is used; the no-argument
    * constructor passes mask 1.
    */
   public CitySelectAdapter(int selectedPosition, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : selectedPosition);
   }

   @Override
   protected void convert(BaseViewHolder holder, String item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setText(R.id.avg, (CharSequence)item);
      View iConView = holder.getView(R.id.ow);
      ((ImageView)iConView).setActivated(this.selectedPosition == holder.getLayoutPosition());
   }

   public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
      this.notifyDataSetChanged();
   }
}
