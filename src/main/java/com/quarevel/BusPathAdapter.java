/*
 * Binds each AMap BusPath to a list row. convert fills the total-duration and walking-distance
 * labels through RouteFormatter. It then builds a horizontal nested list, using a fresh
 * BusStepAdapter, that holds only the path's bus-riding steps. Finally it uses ViewVisibility to
 * show a boarding-station label taken from the first such step, or to hide it.
 */
package com.quarevel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.Collection;

public final class BusPathAdapter extends
        BaseQuickAdapter<BusPath, BaseDataBindingHolder<BusPathItemBinding>> {
    /**
     * Used only as the context for each row's nested LinearLayoutManager; getActivity exposes it.
     */
    private final FragmentActivity activity;

    public BusPathAdapter(FragmentActivity activity) {
        super(R.layout.id, null);
        this.activity = activity;
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    protected void convert(BaseDataBindingHolder<BusPathItemBinding> holder,
                           BusPath item) {
        BusPathItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        TextView tvDuration = binding.tvDuration;
        RouteFormatter formatter = RouteFormatter.INSTANCE;
        // The formatted duration is prefixed with 全程 (whole trip).
        tvDuration.setText("全程" + formatter.formatDuration(item.getDuration()));
        binding.tvWalkDistance.setText(formatter.formatDistance(item.getWalkDistance()));
        // Every bind gives the nested RecyclerView a new step adapter and layout manager, so
        // nothing carries over from the path the holder showed before.
        BaseQuickAdapter stepAdapter = new BusStepAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSteps.setLayoutManager(manager);
        binding.rvSteps.setAdapter(stepAdapter);
        Iterable<BusStep> steps = item.getSteps();
        ArrayList<BusStep> destination = new ArrayList<>();

        // keep only the steps that ride a bus line
        for (BusStep it : steps) {
            Collection<RouteBusLineItem> busLines = it.getBusLines();
            if (!busLines.isEmpty()) {
                destination.add(it);
            }
        }

        // setList replaces the nested rows with the filtered steps, so a path none of whose steps
        // has a bus line shows an empty strip.
        stepAdapter.setList(destination);
        // The label is the first riding step's first line's departure station name plus 上车
        // (board), e.g. station X gives X上车. Both other branches hide the label, so a reused row
        // does not keep a previous path's text.
        if (!destination.isEmpty()) {
            BusStep busStep = destination.get(0);
            Collection<RouteBusLineItem> busLines = busStep.getBusLines();
            if (!busLines.isEmpty()) {
                TextView tvLineInfo = binding.tvLineInfo;
                ViewVisibility.show(tvLineInfo);
                tvLineInfo = binding.tvLineInfo;
                StringBuilder lineInfo = new StringBuilder().append(busStep.getBusLines().get(0).getDepartureBusStation().getBusStationName());
                tvLineInfo.setText(lineInfo.append("上车").toString());
            } else {
                TextView tvLineInfo = binding.tvLineInfo;
                ViewVisibility.hide(tvLineInfo);
            }
        } else {
            TextView tvLineInfo = binding.tvLineInfo;
            ViewVisibility.hide(tvLineInfo);
        }
    }
}
