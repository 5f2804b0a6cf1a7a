/*
 * Shows one realtime bus line as a horizontal list of stations with the buses between them, under
 * a header that names the chosen station and describes its two nearest buses. setCurStation stores
 * the station to match. refreshData then finds that station in the response by a name substring
 * match, fills the header through updateArrivals, and ranks the nearest buses with
 * SimulatedBusFleetManager. It then groups every bus by its dis_stat stop number and rebuilds the
 * item list station by station for the adapter. curStation and items are shared between these
 * calls, so the station should be set before data is refreshed.
 */
package com.telravio.privacy.ui.realtime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.quarevel.BusLineAdapter4;
import com.quarevel.RealtimeBusLine;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import com.quarevel.R;
import kotlin.text.StringsKt;
import com.quarevel.ViewVisibility;
import com.dramero.base.base.AdBaseActivity;
import com.telravio.privacy.repository.bean.BusRealtimeBus;
import com.telravio.privacy.repository.bean.BusRealtimeInfoResp;
import com.telravio.privacy.repository.bean.BusRealtimeStation;
import com.telravio.privacy.ui.realtime.SimulatedBusFleetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RealTimeBusLineContent extends LinearLayout {
    /**
     * Never null, because setCurStation turns null into an empty string. Empty means no station is
     * chosen: the header's bus info is hidden and no station is matched.
     */
    private String curStation = "";

    /**
     * Set on the first refreshData, so the list auto-scrolls only once and later refreshes do not
     * scroll.
     */
    private boolean scrolledOnce;

    private TextView stationNameView;
    private ShapeLinearLayout busInfoLayout;

    private View firstBusView;
    private View secondBusView;
    private TextView firstBusText;
    private TextView secondBusText;

    private RecyclerView recyclerView;

    private BusLineAdapter4 adapter;

    /**
     * Reused list, rebuilt on every refreshData and then passed to the adapter's addData.
     */
    private final ArrayList<RealtimeBusLine> items = new ArrayList<>();

    public RealTimeBusLineContent(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // Bit 2 of the mask drops the attribute set and bit 4 forces defStyleAttr to 0; the
        // context-only constructor passes 6, so both defaults apply.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /** The map's approval number, shown under the bus list. */
    public final void setMapNumber(String text) {
        // The view is looked up on each call; if the layout lacks it, the call does nothing.
        TextView mapNumber = (TextView) findViewById(R.id.tv_map_number);
        if (mapNumber != null) {
            mapNumber.setText(text);
        }
    }

    public final void setCurStation(String station) {
        if (station == null) {
            station = "";
        }
        this.curStation = station;
        TextView textView = this.stationNameView;
        if (textView == null) {
            return;
        }
        String text = this.curStation;
        // The empty check runs on the stored value, so both null and empty input show the
        // placeholder.
        if ((text.length() == 0) == true) {
            text = "--";
        }
        textView.setText(text);
    }

    private final void updateArrivals(List<BusRealtimeBus> buses, int stationIdx, String stationName) {
        TextView textView = this.stationNameView;
        String text = stationName;
        // The header shows the name passed in, which refreshData may have taken from the matched
        // station rather than from curStation.
        if (((text.length() == 0) == true) != false) {
            text = "--";
        }
        if (textView != null) {
            textView.setText(text);
        }
        // The hide test uses curStation, not the name shown. An index below 0 means refreshData
        // found no matching station.
        if (((this.curStation.length() == 0) == true) != false || buses.isEmpty() || stationIdx < 0) {
            ShapeLinearLayout layout = this.busInfoLayout;
            if (layout != null) {
                ViewVisibility.hide(layout);
            }
            return;
        }
        SimulatedBusFleetManager manager = SimulatedBusFleetManager.INSTANCE;
        // The first pair fills the first slot, and a second pair, if there is one, fills the
        // second.
        List<Pair<BusRealtimeBus, Integer>> nearest = manager.nearestBuses(buses, stationIdx, 2);
        if (nearest.isEmpty()) {
            ShapeLinearLayout layout = this.busInfoLayout;
            if (layout != null) {
                ViewVisibility.hide(layout);
            }
            return;
        }
        ShapeLinearLayout layout = this.busInfoLayout;
        if (layout != null) {
            ViewVisibility.show(layout);
        }

        // The third argument is the slot, 0 here and 1 for the second bus.
        SimulatedBusFleetManager.ShiftInfo simFirst = manager.buildShiftInfo(nearest.get(0).getFirst(), nearest.get(0).getSecond().intValue(), 0, null);
        TextView firstTextView = this.firstBusText;
        if (firstTextView != null) {
            firstTextView.setText(simFirst.getStateText());
        }
        View firstView = this.firstBusView;
        if (firstView != null) {
            ViewVisibility.show(firstView);
        }
        if (nearest.size() >= 2) {
            SimulatedBusFleetManager.ShiftInfo simSecond = manager.buildShiftInfo(nearest.get(1).getFirst(), nearest.get(1).getSecond().intValue(), 1, null);
            TextView secondTextView = this.secondBusText;
            if (secondTextView != null) {
                secondTextView.setText(simSecond.getStateText());
            }
        } else {
            // With only one bus, the second slot is still shown, with a no-vehicle text in place
            // of a state.
            TextView secondTextView = this.secondBusText;
            if (secondTextView != null) {
                secondTextView.setText("暂无车辆");
            }
        }
        View secondView = this.secondBusView;
        if (secondView != null) {
            ViewVisibility.show(secondView);
        }
    }

    public final void refreshData(BusRealtimeInfoResp realTimeInfo) {
        // Throws on a null response before any state changes.
        Intrinsics.checkNotNullParameter(realTimeInfo, "realTimeInfo");
        // Cleared first so that no item from the previous response survives.
        this.items.clear();
        ArrayList<BusRealtimeStation> stationsList = realTimeInfo.getStations();
        if (stationsList == null) {
            stationsList = new ArrayList<>();
        }
        ArrayList<BusRealtimeBus> busesList = realTimeInfo.getBuses();
        if (busesList == null) {
            busesList = new ArrayList<>();
        }
        Iterator<BusRealtimeStation> it = stationsList.iterator();
        int currentStationIdx = -1;
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String stationName = it.next().getBus_staname();
            if (stationName == null) {
                stationName = "";
            }

            // The match goes both ways, is case-sensitive, and stops at the first hit: with
            // curStation 人民广场, a station named 人民广场东 matches, and so does one named 广场. A station
            // with a null or empty name matches any non-empty curStation, since every string
            // contains the empty string.
            if ((this.curStation.length() > 0 ? true : false) && (StringsKt.contains(stationName, this.curStation, false) || StringsKt.contains(this.curStation, stationName, false))) {
                currentStationIdx = index;
                break;
            }
            index++;
        }
        // getOrNull returns null for -1, so with no match the header falls back to curStation.
        BusRealtimeStation nearestStation = (BusRealtimeStation) CollectionsKt.getOrNull(stationsList, currentStationIdx);
        String nearestStationName = nearestStation != null ? nearestStation.getBus_staname() : null;
        if (nearestStationName == null) {
            nearestStationName = "";
        }
        if ((nearestStationName.length() == 0 ? true : false) != false) {
            nearestStationName = this.curStation;
        }
        updateArrivals(busesList, currentStationIdx, nearestStationName);
        // The same ranking query updateArrivals made, repeated here to number the buses in the
        // list.
        List<Pair<BusRealtimeBus, Integer>> nearestPerDirections = SimulatedBusFleetManager.INSTANCE.nearestBuses(busesList, currentStationIdx, 2);
        // 以 "站点_距离" 为键记录最近车辆的序号（从 1 开始）
        HashMap<String, Integer> busIndexByStationAndDis = new HashMap<>();
        int busIdx = 0;
        for (Pair<BusRealtimeBus, Integer> pair : nearestPerDirections) {
            int busNo = busIdx + 1;
            // Reachable only after busNo wrapped past Integer.MAX_VALUE; the call throws instead
            // of storing negative numbers.
            if (busIdx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            BusRealtimeBus nearestBus = pair.getFirst();
            // Two buses with the same dis_stat and distance share a key, so the later rank
            // overwrites the earlier one. Example: if the first pair's bus is at dis_stat 3 with
            // distance 450, the key 3_450 maps to 1.
            String key = nearestBus.getDis_stat() + "_" + nearestBus.getDistance();
            busIndexByStationAndDis.put(key, Integer.valueOf(busNo));
            busIdx = busNo;
        }
        // 按所在站点对车辆分组
        Map earliestBusesMap = new LinkedHashMap();
        Iterator<BusRealtimeBus> it2 = busesList.iterator();
        while (it2.hasNext()) {
            BusRealtimeBus busRealtime = it2.next();
            Integer disStat = busRealtime.getDis_stat();
            // A null dis_stat groups under -1. No station number (1 and up) looks that key up, so
            // such buses never appear in the list.
            Integer busStationIndex = disStat != null ? disStat : -1;
            Object arrayList = earliestBusesMap.get(busStationIndex);
            if (arrayList == null) {
                arrayList = new ArrayList();
                earliestBusesMap.put(busStationIndex, arrayList);
            }
            ((List) arrayList).add(busRealtime);
        }
        int size = stationsList.size();
        for (int i = 0; i < size; i++) {
            BusRealtimeStation station = stationsList.get(i);
            Intrinsics.checkNotNullExpressionValue(station, "stationsList[i]");
            String stationName = station.getBus_staname();
            if (stationName == null) {
                stationName = "";
            }
            int stationNo = i + 1;
            // dis_stat counts stops from 1, so station i matches dis_stat i+1.
            List stationBuses = (List) earliestBusesMap.get(stationNo);
            if (stationBuses == null) {
                stationBuses = CollectionsKt.emptyList();
            }

            ArrayList positiveBuses = new ArrayList();
            for (Object obj : stationBuses) {
                BusRealtimeBus bus = (BusRealtimeBus) obj;
                Integer distance = bus.getDistance();
                // A null distance counts as 0, so a bus with no distance is treated as at the
                // station, not on the way to it.
                if ((distance != null ? distance.intValue() : 0) > 0) {
                    positiveBuses.add(obj);
                }
            }
            // 距离为 0 的车辆视为已到站
            BusRealtimeBus arrivalBus;
            Iterator busIterator = stationBuses.iterator();
            while (true) {
                if (!busIterator.hasNext()) {
                    arrivalBus = null;
                    break;
                }
                BusRealtimeBus next = (BusRealtimeBus) busIterator.next();
                Integer distance2 = next.getDistance();
                if ((distance2 != null ? distance2.intValue() : 0) == 0) {
                    arrivalBus = next;
                    break;
                }
            }
            // Buses on the way are added before the station item, so they sit between the previous
            // station and this one. Each carries its distance and, through setRemainingMinutes,
            // its rank from the map, or null if it was not among the ranked buses.
            if (!positiveBuses.isEmpty()) {
                ArrayList<RealtimeBusLine> busItems = new ArrayList<>();
                for (Object obj : positiveBuses) {
                    BusRealtimeBus bus = (BusRealtimeBus) obj;
                    RealtimeBusLine item = new RealtimeBusLine("");
                    item.setUpcoming(true);
                    item.setDistance(bus.getDistance());
                    item.setRemainingMinutes(busIndexByStationAndDis.get(bus.getDis_stat() + "_" + bus.getDistance()));
                    busItems.add(item);
                }
                this.items.addAll(busItems);
            } else if (i > 0) {
                RealtimeBusLine emptyItem = new RealtimeBusLine("");
                emptyItem.setPassed(true);
                this.items.add(emptyItem);
            }
            RealtimeBusLine stationItem = new RealtimeBusLine(stationName);
            stationItem.setAlerted(true);
            // This check is one-way, unlike the search above: only station names that contain
            // curStation are flagged, so the 广场 example gets no flag.
            if ((this.curStation.length() > 0 ? true : false) && StringsKt.contains(stationName, this.curStation, false)) {
                stationItem.setLast(true);
            }
            this.items.add(stationItem);
            // Only the first bus at the station is recorded; other buses with distance 0 at the
            // same stop add nothing.
            if (arrivalBus != null) {
                stationItem.setArrived(true);
                stationItem.setRemainingMinutes(busIndexByStationAndDis.get(arrivalBus.getDis_stat() + "_" + arrivalBus.getDistance()));
            }
        }
        BusLineAdapter4 busLineAdapter = this.adapter;
        if (busLineAdapter == null) {
            // This call throws, so the next line never runs; the adapter is missing only when the
            // layout had no recycler view.
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            busLineAdapter = null;
        }
        busLineAdapter.addData(this.items);

        if (!this.scrolledOnce) {
            this.scrolledOnce = true;
            int position = 0;
            // The position stays 0 unless some item has both passed and alerted set to true, in
            // which case the first such item is used; an empty list also scrolls to 0.
            int lastIdx = this.items.size() - 1;
            if (lastIdx >= 0) {
                int idx = 0;
                while (true) {
                    int nextIdx = idx + 1;
                    RealtimeBusLine busLineItem = this.items.get(idx);
                    Intrinsics.checkNotNullExpressionValue(busLineItem, "realTimeBusList[i]");
                    RealtimeBusLine lineItem = busLineItem;
                    if (Intrinsics.areEqual(lineItem.getPassed(), true) && Intrinsics.areEqual(lineItem.getAlerted(), true)) {
                        position = idx;
                        break;
                    } else if (nextIdx > lastIdx) {
                        break;
                    } else {
                        idx = nextIdx;
                    }
                }
            }
            RecyclerView rv = this.recyclerView;
            if (rv != null) {
                RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(position);
                }
            }
        }
    }

    public RealTimeBusLineContent(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.of, this);
        this.busInfoLayout = (ShapeLinearLayout) findViewById(R.id.a9_);
        this.firstBusView = findViewById(R.id.a9j);
        this.secondBusView = findViewById(R.id.a_0);
        this.stationNameView = (TextView) findViewById(R.id.aw5);
        this.firstBusText = (TextView) findViewById(R.id.ato);
        this.secondBusText = (TextView) findViewById(R.id.avv);
        this.recyclerView = (RecyclerView) findViewById(R.id.air);
        if (this.recyclerView != null) {
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in list
            // order.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
            this.recyclerView.setLayoutManager(layoutManager);
            // The cast throws ClassCastException unless the view is created with an AdBaseActivity
            // as its context.
            this.adapter = new BusLineAdapter4((AdBaseActivity) context);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    public RealTimeBusLineContent(Context context) {
        // Mask 6 selects a null attribute set and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public RealTimeBusLineContent(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }
}
