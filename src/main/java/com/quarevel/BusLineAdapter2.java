/*
 * Binds bus line search results into list rows and forwards row taps to one optional listener. The
 * adapter inflates R.layout.i2 for each row. For each item, convert fills in the line name, the
 * direction and the play icon, then wires the row root to handleItemClick. handleItemClick looks
 * up the listener stored by setItemClickCallback only when a tap happens. A project-wide config
 * flag chooses between showing the play icon and running the line name as a marquee.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.busline.BusLineItem;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.base.config.ProjectConfig;

public final class BusLineAdapter2 extends BaseQuickAdapter<BusLineItem, BaseDataBindingHolder<BusLineItemBinding>> {

    public interface OnItemClickCallback {
        void onItemClicked(BusLineItem busLine);
    }

    private OnItemClickCallback itemClickCallback;

    public BusLineAdapter2() {
        // A null data list means the adapter starts empty until items are supplied through the
        // base adapter.
        super(R.layout.i2, null);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseDataBindingHolder<BusLineItemBinding> holder, BusLineItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        BusLineItemBinding dataBinding = holder.getDataBinding();
        // A holder without a data binding leaves the row unfilled and gets no click listener.
        if (dataBinding == null) {
            return;
        }
        dataBinding.lineNameText.setText(RouteFormatter.INSTANCE.formatLineName(item.getBusLineName()));
        dataBinding.directionText.setText("方向 " + item.getTerminalStation());
        // The marquee is set only in the else branch, so while the flag is on the line name is not
        // made to scroll.
        if(ProjectConfig.INSTANCE.getConfig().isShowAdIcon()){
            ImageView imagePlay = dataBinding.playImage;
            Intrinsics.checkNotNullExpressionValue(imagePlay, "imagePlay");
            ViewVisibility.show(imagePlay);
        }else {
            TextView tvLineName = dataBinding.lineNameText;
            Intrinsics.checkNotNullExpressionValue(tvLineName, "tvLineName");
            ViewUtils.setMarquee(tvLineName);
            ImageView imagePlay = dataBinding.playImage;
            Intrinsics.checkNotNullExpressionValue(imagePlay, "imagePlay");
            ViewVisibility.hide(imagePlay);
        }
        // Each bind replaces the view's previous listener, so a recycled row reports the item it
        // currently shows.
        dataBinding.itemRoot.setOnClickListener(view -> handleItemClick(this,item,view));
    }

    private static final void handleItemClick(BusLineAdapter2 this$0, BusLineItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The callback is read at tap time, so one registered after binding still applies; with
        // none registered, the tap is ignored.
        OnItemClickCallback onItemClickCallback = this$0.itemClickCallback;
        if (onItemClickCallback != null) {
            onItemClickCallback.onItemClicked(item);
        }
    }

    public final void setItemClickCallback(OnItemClickCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.itemClickCallback = callback;
    }
}
