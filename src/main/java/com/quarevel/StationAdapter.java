/*
 * Shows one card per station, with its name and a horizontal list of up to three bus lines. For
 * each card, convert builds a fresh BusLineAdapter5 and wires clicks on the card's lines and
 * buttons to the callback set through setCallback. The callback is read when a click happens, not
 * when the card is bound, so it can be set or replaced after the list is shown, and clicks are
 * ignored while it is null.
 */
package com.quarevel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.busline.BusLineItem;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.telravio.privacy.repository.bean.HomeStationBean;

import java.util.ArrayList;

/**
 * 站点列表展示Adapter
 */
public final class StationAdapter extends BaseQuickAdapter<HomeStationBean, BaseDataBindingHolder<StationBinding>> {

    /**
     * Used as the context for each card's horizontal layout manager.
     */
    private final FragmentActivity activity;

    private StationAdapter.StationCallback callback;

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseDataBindingHolder<StationBinding> holder, HomeStationBean item) {
        StationBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.stationName.setText(item.getStationName());

            ArrayList<BusLineItem> list = item.getBusLines();
            // A station without bus lines gets an empty inner list, so the row still binds.
            if (list == null) {
                list = new ArrayList<>();
            }

            RecyclerView recyclerview = dataBinding.busLineRecycler;
            // A new inner adapter is created on each bind, so a recycled card never keeps the
            // lines of the station it showed before.
            BusLineAdapter5 busLineAdapter = new BusLineAdapter5();

            // Orientation 0 is horizontal, without reversed layout.
            recyclerview.setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
            recyclerview.setAdapter(busLineAdapter);

            // 最多展示3条线路
            if (list.size() > 3) {
                // subList gives a view of the first three items; for example, five lines show
                // items 0, 1 and 2, while two lines show both.
                busLineAdapter.setList(list.subList(0, 3));
            } else {
                busLineAdapter.setList(list);
            }

            // Clicking any bus line reports the whole station, not the line that was clicked.
            busLineAdapter.setOnItemClickListener((adapter, view, position) -> {
                StationAdapter.StationCallback callback = this.callback;
                if (callback != null) {
                    callback.onStationClicked(item);
                }

            });
            // The left button reports the same station click as a line click.
            dataBinding.leftButton.setOnClickListener((v) -> {
                StationAdapter.StationCallback callback = this.callback;
                if (callback != null) {
                    callback.onStationClicked(item);
                }

            });
            // The right button reports a separate "more" event for this station.
            dataBinding.rightButton.setOnClickListener((v) -> {
                StationAdapter.StationCallback callback = this.callback;
                if (callback != null) {
                    callback.onMoreClicked(item);
                }

            });
        }

    }

    public final void setCallback(StationAdapter.StationCallback callback) {
        this.callback = callback;
    }

    public StationAdapter(FragmentActivity activity) {
        // Uses the station card layout and starts with no data.
        super(R.layout.iq, null);
        this.activity = activity;
    }

    /**
     * Receives a station click or a "more" request, each with the station item that was bound.
     */
    public interface StationCallback {

        public void onStationClicked(HomeStationBean item);

        public void onMoreClicked(HomeStationBean item);
    }
}
