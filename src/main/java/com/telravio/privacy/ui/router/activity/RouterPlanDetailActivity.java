/*
 * Shows one public-transit route plan as a map overlay with a step list and a page header. The
 * starting intent supplies the route result, the initial path index and the destination text.
 * initView reads these extras and sets up the map, toolbar, snapping and listeners. loadData
 * passes every path and the index to the header. When the header reports a selected page, that
 * path becomes selectedPath and buildBusStepItems rebuilds the step list and redraws the overlay.
 * The map view's lifecycle is forwarded from the activity's own callbacks, and the overlay field
 * is shared with onMapLoaded.
 */
package com.telravio.privacy.ui.router.activity;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.quarevel.ActivityRouterPlanDetailBinding;
import com.quarevel.BusRouteOverlay;
import com.quarevel.R;
import com.quarevel.RouteFormatter;
import com.quarevel.RouteListItem;
import com.dramero.base.base.BaseViewModel;
import com.telravio.privacy.base.BusinessBaseActivity;
import com.telravio.privacy.ui.router.widget.RouterDetailHeaderLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * 路线详情- 公交
 */
public final class RouterPlanDetailActivity extends BusinessBaseActivity<BaseViewModel<?>, ActivityRouterPlanDetailBinding> implements AMap.OnMapLoadedListener {
    public static final String ARGUMENT_BUS_RESULT = "ARGUMENT_BUS_RESULT";
    public static final String ARGUMENT_BUS_LINE_POSITION = "ARGUMENT_BUS_LINE_POSITION";
    public static final String ARGUMENT_DESTINATION = "ARGUMENT_DESTINATION";
    public static final Companion Companion = new Companion();
    /**
     * Reused across path selections: each rebuild clears it and fills it again, and the same
     * instance is handed to the step view.
     */
    private final ArrayList<RouteListItem> busStepItems = new ArrayList<>();
    private BusRouteResult routeResult;
    private BusPath selectedPath;
    private AMap aMap;
    private BusRouteOverlay routeOverlay;
    /**
     * Falls back to 0, the first path, when the extra is absent.
     */
    private int busLinePosition;
    private String destination;
    /**
     * Only the first overlay build waits before redrawing and zooming. Later builds redraw at
     * once.
     */
    private boolean firstLoad = true;


    @Override
    protected void initView(Bundle savedInstanceState) {
        busLinePosition = getIntent().getIntExtra(ARGUMENT_BUS_LINE_POSITION, 0);
        // May be null when the extra is missing. Every later use checks for null.
        routeResult = getIntent().getParcelableExtra(ARGUMENT_BUS_RESULT);
        destination = getIntent().getStringExtra(ARGUMENT_DESTINATION);

        ActivityRouterPlanDetailBinding dataBinding = getMDataBinding();

        // The map view has to receive onCreate with the saved state before getMap is used below.
        dataBinding.mapView.onCreate(savedInstanceState);
        aMap = dataBinding.mapView.getMap();
        disableZoomControls(dataBinding.mapView);

        dataBinding.toolbar.titleText.setText("线路");
        dataBinding.toolbar.backButton.setOnClickListener(v -> finish());
        // Snaps the step view's inner RecyclerView as it scrolls.
        dataBinding.snapHelper.attachRecyclerView(dataBinding.busStepView.getRecyclerView());

        setupListeners();
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    protected void loadData() {

        // Builds the approval text shown in the header from the map's terrain approval number.
        getMDataBinding().routeHeader.setMapNumber(String.format("高德软件有限公司-%s-甲测资质11111093", getMDataBinding().mapView.getMap().getTerrainApprovalNumber()));

        // A null result or path list becomes an empty list, so the header never receives null.
        List<BusPath> paths = routeResult != null ? routeResult.getPaths() : null;
        getMDataBinding().routeHeader.setBusPathData(paths == null ? new ArrayList<>() : paths, busLinePosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMDataBinding().mapView.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        // Redraws the overlay once the map has loaded, then zooms to its bounds. Before any path
        // is selected, the overlay is null and nothing happens.
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
            routeOverlay.addToMap();
        }

        if (routeOverlay != null) {
            routeOverlay.zoomToSpan();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMDataBinding().mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMDataBinding().mapView.onResume();
    }

    @Override
    public View statusBarView() {
        return getMDataBinding().toolbar.vStatusBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_router_plan_detail;
    }


    private void setupListeners() {
        if (aMap != null) {
            aMap.setOnMapLoadedListener(this);
        }
        getMDataBinding().routeHeader.setListener(new RouterDetailHeaderLayout.PageSelectedListener() {

            @Override
            public void onPageSelected2(int position) {
                // Handle page selection, update content accordingly

                if (routeResult != null) {
                    List<BusPath> paths = routeResult.getPaths();
                    // A position past the end of the list is ignored. The previous path and step
                    // list stay as they were.
                    if (paths != null && paths.size() > position) {
                        selectedPath = paths.get(position);
                        // Update map route display
                        buildBusStepItems();
                    }
                }
            }


        });
    }

    private void disableZoomControls(MapView mapView) {
        // 高德地图禁用缩放控件
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
    }


    private void buildBusStepItems() {
        // The list always begins with a start item that carries no step and ends with an end item.
        RouteListItem start = new RouteListItem(null);
        start.setStart(true);
        busStepItems.clear();
        busStepItems.add(start);

        if (selectedPath != null) {
            // These flags record whether a subway or a bus leg has already been seen since the
            // last walk. A repeat of the same kind is preceded by an exchange item. For example,
            // walk, subway, subway gives start, walk, bus, exchange, bus, end. Bus then subway
            // gives no exchange, because the kinds differ.
            boolean subLine = false;
            boolean busLine = false;
            for (BusStep busStep : selectedPath.getSteps()) {
                // A walk of zero distance, or a null walk, adds no item and does not reset the
                // flags.
                if (busStep.getWalk() != null && busStep.getWalk().getDistance() > 0) {
                    RouteListItem walkItem = new RouteListItem(busStep);
                    walkItem.setWalk(true);
                    busStepItems.add(walkItem);
                    subLine = false;
                    busLine = false;
                }

                // Bus
                if (!busStep.getBusLines().isEmpty()) {

                    List<RouteBusLineItem> lineList = busStep.getBusLines();

                    // Only the first line option of the step decides whether it counts as subway
                    // or bus.
                    String busName = RouteFormatter.INSTANCE.formatLineName(lineList.get(0).getBusLineName());

                    // A case-sensitive match on the subway text in the formatted name.
                    if (StringsKt.contains(busName, "地铁", false)) {
                        if (subLine) {
                            RouteListItem routeListItem = new RouteListItem(busStep);
                            routeListItem.setExchange(true);
                            busStepItems.add(routeListItem);
                        } else {
                            subLine = true;
                        }
                    } else {
                        if (busLine) {
                            RouteListItem routeListItem = new RouteListItem(busStep);
                            routeListItem.setExchange(true);
                            busStepItems.add(routeListItem);
                        } else {
                            busLine = true;
                        }
                    }

                    // Each transit step adds its bus item after any exchange item.
                    RouteListItem busItem = new RouteListItem(busStep);
                    busStepItems.add(busItem);
                    busItem.setBus(true);
                }
            }
        }

        RouteListItem routeListItem = new RouteListItem(null);
        routeListItem.setEnd(true);
        // Carries the destination extra, which may be null.
        routeListItem.setEndText(destination);
        busStepItems.add(routeListItem);
        getMDataBinding().busStepView.setBusStepData(busStepItems);

        if (aMap != null) {
            // Removes the previous path's drawings before the new overlay is added.
            aMap.clear();
        }
        // With a null route result, the overlay is built with null start and target positions.
        routeOverlay = new BusRouteOverlay(this, aMap, selectedPath, routeResult != null ? routeResult.getStartPos() : null, routeResult != null ? routeResult.getTargetPos() : null);
        routeOverlay.addToMap();

        // Delayed refresh on first load
        if (firstLoad) {
            firstLoad = false;
            // After 800 ms on the handler, the overlay is removed and re-added, then zoomed to its
            // span.
            getMHandler().postDelayed(() -> {
                // Refresh map after delay
                if (routeOverlay != null) {
                    routeOverlay.removeFromMap();
                    routeOverlay.addToMap();
                }
                if (routeOverlay != null) {
                    routeOverlay.zoomToSpan();
                }
            }, 800);
        } else {
            // Later selections redraw and zoom immediately, without the delay.
            if (routeOverlay != null) {
                routeOverlay.removeFromMap();
                routeOverlay.addToMap();
            }
            if (routeOverlay != null) {
                routeOverlay.zoomToSpan();
            }
        }

    }


}
