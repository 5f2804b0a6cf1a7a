/*
 * Binds each bus-line bean to a data-bound row and routes row taps to one adapter-wide callback.
 * convert fills the station name, shows a start-end range only when at least one end is known, and
 * shows or hides the play icon from the shared project config. Each bind installs a click lambda
 * that calls handleClick, which reads the listener field at tap time, so a callback set through
 * setOnItemClickListener after rows are bound still receives taps.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dramero.base.config.ProjectConfig;
import com.telravio.privacy.repository.bean.BusLineBean;

public final class BusLineAdapter extends BaseQuickAdapter<BusLineBean, BaseDataBindingHolder<ItemBusLineBinding>> {
    /**
     * One callback shared by all rows; it stays null until setOnItemClickListener is called, and
     * taps made before then are ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(BusLineBean busLineBean);
    }

    public BusLineAdapter() {
        super(R.layout.in, null);
    }

    @Override
    @SuppressLint("")
    protected void convert(BaseDataBindingHolder<ItemBusLineBinding> holder, BusLineBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemBusLineBinding binding = holder.getDataBinding();
        // A null binding means the row view is not a data-binding layout, and the row is then left
        // unfilled.
        if (binding != null) {
            binding.stationNameView.setText(item.getBus_staname());
            String busStastan = item.getBus_stastan();
            String busEndstan = "";
            // Null ends are turned into empty strings so that the emptiness test and the joined
            // range below never see null; for example, a start of "A" with no end shows "A-".
            if (busStastan == null) {
                busStastan = "";
            }
            String endstan = item.getBus_endstan();
            if (endstan != null) {
                busEndstan = endstan;
            }
            // The range row is hidden only when both ends are empty; if either one is present, the
            // row is shown.
            if (busStastan.length() == 0 && busEndstan.length() == 0) {
                LinearLayout layoutStation = binding.layoutStation;
                Intrinsics.checkNotNullExpressionValue(layoutStation, "layoutStation");
                ViewVisibility.hide(layoutStation);
            } else {
                LinearLayout layoutStation = binding.layoutStation;
                Intrinsics.checkNotNullExpressionValue(layoutStation, "layoutStation");
                ViewVisibility.show(layoutStation);
                binding.stationRangeView.setText(busStastan + "-" + busEndstan);
            }
            // Visibility is read again from the config on every bind, so rows bound after the flag
            // changes follow the new value.
            if (ProjectConfig.INSTANCE.getConfig().isShowAdIcon()) {
                ImageView imagePlay = binding.imagePlay;
                Intrinsics.checkNotNullExpressionValue(imagePlay, "imagePlay");
                ViewVisibility.show(imagePlay);
            } else {
                ImageView imagePlay = binding.imagePlay;
                Intrinsics.checkNotNullExpressionValue(imagePlay, "imagePlay");
                ViewVisibility.hide(imagePlay);
            }
            BusLineAdapter adapter = this;
            // The listener is set on every bind and replaces the previous lambda, so a recycled
            // row view reports the item it currently shows.
            binding.clickView.setOnClickListener(view -> handleClick(adapter, item, view));
        }
    }

    /**
     * Called from the row's click lambda; it forwards the bound item only when a listener has been
     * set and otherwise does nothing.
     */
    private static final void handleClick(BusLineAdapter adapter, BusLineBean item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(item, "");
        OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public final void setOnItemClickListener(OnItemClickListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.listener = callback;
    }
}
