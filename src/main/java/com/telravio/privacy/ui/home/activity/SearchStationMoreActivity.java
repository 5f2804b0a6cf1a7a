/*
 * Shows a paged list of bus stations matching a keyword from the launch intent, each with the bus
 * lines that serve it. The user can route to a station or open its line details. initView wires
 * the toolbar and the refresh and load-more gestures, which set pageIndex before calling
 * searchStations, and it creates the adapter. loadData starts the first search. Each asynchronous
 * AMap bus-station query filters the returned stations and lines into HomeStationBean rows, then
 * replaces or extends the shared stations list.
 */
package com.telravio.privacy.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.LatLonPoint;
import com.quarevel.ActivitySearchStationMoreBinding;
import com.quarevel.NaviSettings;
import com.quarevel.PermissionHelper;
import com.quarevel.R;
import com.quarevel.StationAdapter;
import com.dramero.base.base.BaseViewModel;
import com.telravio.privacy.base.BusinessBaseActivity;
import com.telravio.privacy.repository.bean.HomeStationBean;
import com.telravio.privacy.repository.bean.SearchDestinationBean;
import com.telravio.privacy.ui.router.activity.RouterDestinationActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SearchStationMoreActivity
        extends BusinessBaseActivity<BaseViewModel<?>, ActivitySearchStationMoreBinding> {
    public static final String ARGUMENT_KEYWORD = "ARGUMENT_KEYWORD";

    private String keyword = "";
    /**
     * Zero-based page number. A value of 0 makes the callback clear earlier results before adding
     * new ones.
     */
    private int pageIndex;
    private int pageSize = 10;
    private StationAdapter stationAdapter;
    /**
     * Holds every filtered station loaded since the last refresh, and it is passed to the adapter
     * after each page.
     */
    private final ArrayList<HomeStationBean> stations = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_station_more;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String stringExtra = getIntent().getStringExtra(ARGUMENT_KEYWORD);
        keyword = stringExtra == null ? "" : stringExtra;

        ActivitySearchStationMoreBinding mDataBinding = getMDataBinding();
        mDataBinding.toolbar.tvTitle.setText("站台");
        mDataBinding.toolbar.ivBack.setOnClickListener(view -> finish());

        // 上拉下拉
        mDataBinding.refreshLayout.setEnableRefresh(true);
        mDataBinding.refreshLayout.setEnableLoadMore(true);
        mDataBinding.refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 0;
            searchStations();
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            searchStations();
        });

        // 站台
        mDataBinding.rvStation.setLayoutManager(
                new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        stationAdapter = new StationAdapter(this);
        mDataBinding.rvStation.setAdapter(stationAdapter);

        setAdapterClickListener();
    }

    @Override
    protected void initDataObserver() {}

    @Override
    protected void loadData() {
        searchStations();
    }

    @Override
    public View statusBarView() {
        return getMDataBinding().toolbar.vStatusBar;
    }

    /**
     * 适配器点击监听
     */
    private void setAdapterClickListener() {
        stationAdapter.setCallback(new StationAdapter.StationCallback() {
            @Override
            public void onStationClicked(HomeStationBean item) {
                // Routing requires the permissions first, and only a grant opens the route screen.
                // The Unit return satisfies the Kotlin callback type.
                PermissionHelper.INSTANCE.requestPermissions(requireActivity(), (granted, grantedList, deniedList) -> {
                    if (granted) {
                        Intent intent = new Intent(SearchStationMoreActivity.this, RouterDestinationActivity.class);
                        HomeStationBean poi = item;
                        // The station may have no coordinates, in which case 0.0, 0.0 is sent as
                        // the destination.
                        LatLonPoint latlng = poi.getLatlng();
                        intent.putExtra("ARGUMENT_DESTINATION",
                                new SearchDestinationBean(
                                        poi.getStationName(),
                                        new LatLng(
                                                latlng != null ? latlng.getLatitude() : 0.0,
                                                latlng != null ? latlng.getLongitude() : 0.0
                                        ),
                                        false, false, 3));
                        startActivity(intent);
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onMoreClicked(HomeStationBean item) {
                // The more action skips the permission request and passes the whole station bean,
                // including its filtered lines, to the line detail screen.
                Intent intent = new Intent(SearchStationMoreActivity.this, StationBusLineDetailActivity.class);
                intent.putExtra("ARGUMENT_STATION_BEAN", item);
                startActivity(intent);
            }
        });
    }

    /**
     * 搜索站台
     */
    private void searchStations() {
        try {
            String cityCode = NaviSettings.INSTANCE.getGaodeCityCode();
            // Falls back to a fixed city code when none is stored, so the query always carries a
            // city.
            cityCode = cityCode.isEmpty() ? "010" : cityCode;
            BusStationQuery query = new BusStationQuery(keyword, cityCode);
            query.setPageSize(pageSize);
            query.setPageNumber(pageIndex);
            BusStationSearch search = new BusStationSearch(requireContext(), query);
            // Stops both indicators first, so the spinner ends whatever the outcome. Result codes
            // other than 1000 change nothing else.
            search.setOnBusStationSearchListener((result, resultCode) -> {
                getMDataBinding().refreshLayout.finishRefresh();
                getMDataBinding().refreshLayout.finishLoadMore();
                if (resultCode == 1000) {
                    // A missing or empty result ends paging without touching the list. After a
                    // refresh that finds nothing, the earlier rows therefore stay on screen.
                    if (result == null || result.getPageCount() <= 0 || result.getBusStations() == null
                            || result.getBusStations().size() <= 0) {
                        getMDataBinding().refreshLayout.setNoMoreData(true);
                        return;
                    }
                    List<BusStationItem> busStations = result.getBusStations();
                    ArrayList<HomeStationBean> stationList = new ArrayList<>();
                    // The flag uses the raw count from before filtering. If 10 stations are
                    // returned and 3 are dropped below, loading stays enabled while 7 new rows
                    // appear. If only 6 are returned, loading ends.
                    getMDataBinding().refreshLayout.setNoMoreData(busStations.size() < pageSize);
                    for (BusStationItem item : busStations) {
                        // Stations served by no lines are dropped.
                        if (item.getBusLineItems().isEmpty()) {
                            continue;
                        }
                        ArrayList<BusLineItem> lineList = new ArrayList<>();
                        for (BusLineItem station : item.getBusLineItems()) {
                            // A line is kept only if its name does not contain 停运 and both its
                            // originating and terminal stations are non-empty.
                            if (station.getBusLineName().contains("停运")) {
                                continue;
                            }
                            if (station.getTerminalStation().isEmpty() || station.getOriginatingStation().isEmpty()) {
                                continue;
                            }
                            lineList.add(station);
                        }
                        // A station whose lines were all filtered out is left off the list.
                        if (lineList.isEmpty()) {
                            continue;
                        }
                        // Empties the SDK item's own line list. The kept lines survive because
                        // lineList is a separate list handed to the bean.
                        item.getBusLineItems().clear();
                        // Builds the row from the station name, its coordinates and the filtered
                        // lines, with the remaining fields empty or false.
                        stationList.add(
                                new HomeStationBean(
                                        item.getBusStationName(),
                                        "",
                                        Boolean.FALSE,
                                        item.getLatLonPoint(),
                                        lineList,
                                        false, false, false, false
                                )
                        );
                    }
                    // Replaces the list on page 0 and appends otherwise, then hands the
                    // accumulated list to the adapter.
                    if (pageIndex == 0) {
                        stations.clear();
                    }
                    stations.addAll(stationList);
                    stationAdapter.setList(stations);
                }
            });
            search.setQuery(query);
            // Returns at once, and the listener above handles the response when it arrives.
            search.searchBusStationAsyn();
        } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave this method without being wrapped.
            throw rethrow(thrown);
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original object is thrown. The declared return is
        // never reached and only lets callers write throw.
        throw (T) thrown;
    }
}
