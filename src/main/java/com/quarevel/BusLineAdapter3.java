/*
 * Binds each bus line into a list row that shows the formatted line name and its origin-terminal
 * stations, and shows or hides a play icon depending on the project config's ad-icon flag. A tap
 * on the row's play area goes through onPlayClicked to the listener given to
 * setOnPlayClickListener. The listener field is read at tap time, so setting it after rows are
 * bound still takes effect.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.services.busline.BusLineItem;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.base.config.ProjectConfig;

public final class BusLineAdapter3 extends BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<ItemBusLineBinding>> {
   private OnPlayClickListener callback;

   @Override
   @SuppressLint("SetTextI18n")
   protected void convert( BaseDataBindingHolder<ItemBusLineBinding> holder,BusLineItem item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemBusLineBinding dataBinding = holder.getDataBinding();

      if (dataBinding != null) {
         dataBinding.textLineName.setText(RouteFormatter.INSTANCE.formatLineName(item.getBusLineName()));
         // Stations are joined with a hyphen, e.g. origin "East Gate" and terminal "North Station"
         // show as "East Gate-North Station".
         dataBinding.textStations.setText(item.getOriginatingStation() + "-" + item.getTerminalStation());
         if (ProjectConfig.INSTANCE.getConfig().isShowAdIcon()) {
            ImageView imagePlay = dataBinding.imagePlay;
            Intrinsics.checkNotNullExpressionValue(imagePlay, "imagePlay");
            ViewVisibility.show(imagePlay);
         } else {
            ImageView imagePlay = dataBinding.imagePlay;
            Intrinsics.checkNotNullExpressionValue(imagePlay, "imagePlay");
            ViewVisibility.hide(imagePlay);
         }

         // The lambda captures this row's item, so a tap reports whichever item was last bound to
         // this holder.
         dataBinding.layoutPlay.setOnClickListener(it -> {
            onPlayClicked(this, item, it);
         });
      }

   }

   public void setOnPlayClickListener(OnPlayClickListener callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.callback = callback;
   }

   private static final void onPlayClicked(BusLineAdapter3 this$0, BusLineItem $item, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($item, "$item");
      // With no listener set, the tap is silently dropped.
      OnPlayClickListener callback = this$0.callback;
      if (callback != null) {
         callback.onPlay($item);
      }
   }

   public BusLineAdapter3() {
      super(R.layout.i6, null);
   }

   public interface OnPlayClickListener {
      void onPlay(BusLineItem item);
   }
}
