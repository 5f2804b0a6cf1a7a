/*
 * Binds each AMap BusPath to a row whose bus steps wrap onto new lines rather than scrolling
 * sideways. convert writes the formatted duration and walking distance. It fills a
 * flexbox-laid-out nested list, through a new BusStepAdapter, with only the steps that ride a bus
 * line. It shows the first such step's departure station as a boarding label.
 */
package com.quarevel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.allen.library.shape.ShapeTextView;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Collection;

public final class FlexBusPathAdapter extends BaseQuickAdapter<BusPath, BaseDataBindingHolder<FlexBusPathItemBinding>> {
    /**
     * Context for each row's FlexboxLayoutManager; getActivity exposes it.
     */
    private final FragmentActivity activity;

    public FlexBusPathAdapter(FragmentActivity activity) {
        super(R.layout.il, null);
        this.activity = activity;
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseDataBindingHolder<FlexBusPathItemBinding> holder, BusPath item) {
        FlexBusPathItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        TextView tvDuration = binding.tvDuration;
        RouteFormatter formatter = RouteFormatter.INSTANCE;
        // Here the duration is shown exactly as formatted, with no prefix.
        tvDuration.setText(formatter.formatDuration(item.getDuration()));
        binding.tvWalkDistance.setText(formatter.formatDistance(item.getWalkDistance()));
        BaseQuickAdapter stepAdapter = new BusStepAdapter();
        // FlexWrap.WRAP moves chips that do not fit onto a new line, and FLEX_START packs each
        // line from its start edge.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this.activity);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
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

        // The nested rows are replaced with the filtered steps, so a path whose steps have no bus
        // lines gives an empty chip area.
        stepAdapter.setList(destination);
        // The label is the first riding step's first departure station name followed by 上车
        // (board). The other branches hide the label so a reused row drops its old text.
        if (!destination.isEmpty()) {
            BusStep busStep = destination.get(0);
            Collection<RouteBusLineItem> busLines = busStep.getBusLines();
            if (!busLines.isEmpty()) {
                ShapeTextView tvLineInfo = binding.tvLineInfo;
                ViewVisibility.show(tvLineInfo);
                tvLineInfo = binding.tvLineInfo;
                StringBuilder lineInfo = new StringBuilder().append(busStep.getBusLines().get(0).getDepartureBusStation().getBusStationName());
                tvLineInfo.setText(lineInfo.append("上车").toString());
            } else {
                ShapeTextView tvLineInfo = binding.tvLineInfo;
                ViewVisibility.hide(tvLineInfo);
            }
        } else {
            ShapeTextView tvLineInfo = binding.tvLineInfo;
            ViewVisibility.hide(tvLineInfo);
        }
    }
}
