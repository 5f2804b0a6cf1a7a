/*
 * Shows a bus line's realtime state on a map and in two list views, refreshing on a 45-second
 * handler loop. loadData posts refreshTask once. While real buses are reported, each tick asks the
 * view model for realtime info using the saved city id, and the observer passes the result to
 * applyRealtimeInfo. applyRealtimeInfo picks the current station, merges the response through
 * SimulatedBusFleetManager, updates both views and rebuilds the route overlay on a cleared map.
 * When only the merge supplies buses, ticks replay the cached response instead of requesting
 * again.
 */
package com.telravio.privacy.ui.realtime;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.quarevel.AdManager;
import com.quarevel.NaviSettings;
import com.quarevel.ActivityRealtimeBuslineBinding;
import com.quarevel.StationDistance;
import com.quarevel.StationDistanceFactory;
import kotlin.text.StringsKt;
import com.quarevel.ViewVisibility;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.util.ToastUtil;
import com.google.gson.Gson;
import com.telravio.privacy.repository.bean.BusLineBean;
import com.telravio.privacy.repository.bean.BusRealtimeInfoResp;
import com.telravio.privacy.repository.bean.BusRealtimeStation;
import com.telravio.privacy.ui.home.bean.CityBean;
import com.telravio.privacy.ui.realtime.overlay.RealtimeRouterOverlay;
import com.telravio.privacy.ui.realtime.viewmodel.RealtimeBusLineActivityViewModel;
import com.telravio.privacy.ui.router.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RealtimeBusLineActivity extends AdBaseActivity<RealtimeBusLineActivityViewModel, ActivityRealtimeBuslineBinding> implements AMap.OnMapLoadedListener {
   public static final RealtimeBusLineActivity.Companion Companion = new RealtimeBusLineActivity.Companion();
   public static final String ARGUMENT_BUS_LINE = "ARGUMENT_BUS_LINE";
   public static final String ARGUMENT_CURRENT_STATION = "ARGUMENT_CURRENT_STATION";
   public static final long TIME_REQUEST = 45000L;
   private BusLineBean busLine;
   private AMap aMap;
   private RealtimeRouterOverlay routeOverlay;
   /**
    * Never null: it starts empty, takes the intent extra in initView, and is then replaced by the
    * name pickCurrentStation selects on each response.
    */
   private String currentStation = "";
   // true when the server reports no buses and only simulated buses are shown
   private boolean usingSimulatedBuses;
   /**
    * Raw response as received, before merging, so a replay from refreshTask merges it again with
    * fromTimer set to true.
    */
   private BusRealtimeInfoResp lastRealtimeInfo;
   /**
    * Makes only the first overlay draw wait 800 ms; every later response draws at once.
    */
   private boolean firstLoad = true;
   /**
    * Each run either replays the cached response (simulated mode) or starts a network load, then
    * posts itself again, so the loop continues until removeCallbacks in onDestroy or in the
    * loaded-flag observer. In simulated mode with no cached response a tick does nothing but
    * reschedule.
    */
   private final Runnable refreshTask = new Runnable() {
      @Override
      public void run() {
         if (RealtimeBusLineActivity.this.usingSimulatedBuses) {
            BusRealtimeInfoResp cachedInfo = RealtimeBusLineActivity.this.lastRealtimeInfo;
            if (cachedInfo != null) {
               RealtimeBusLineActivity.this.applyRealtimeInfo(cachedInfo, true);
            }
         } else {
            RealtimeBusLineActivity.this.loadLineData();
         }

         RealtimeBusLineActivity.this.getMHandler().postDelayed(this, 45000L);
      }
   };

   /**
    * The overlay is read when the delayed task runs, so it draws whichever overlay is current 800
    * ms after the first response, not necessarily the one built then.
    */
   private static final void drawRouteOverlay(RealtimeBusLineActivity activity) {
      RealtimeRouterOverlay overlay = activity.routeOverlay;
      if (overlay != null) {
         overlay.drawRoute();
      }

      RouteOverlay baseOverlay = activity.routeOverlay;
      if (baseOverlay != null) {
         baseOverlay.zoomToBounds();
      }

   }

   private final void setupMapListener() {
      AMap map = this.aMap;
      if (map != null) {
         map.setOnMapLoadedListener(this);
      }

   }

   /**
    * Expects "lng;lat" with longitude first, for example "116.4;39.9" gives LatLng(39.9, 116.4).
    * Null, empty, fewer than two parts or a non-numeric part yields null; parts after the second
    * are ignored.
    */
   private final LatLng parseLatLng(String lngLat) {
      if (lngLat == null || lngLat.isEmpty()) {
         return null;
      } else {
         List parts = StringsKt.split(lngLat, new String[]{";"}, false, 0);
         if (parts.size() < 2) {
            return null;
         } else {
            Double lngValue = StringsKt.toDoubleOrNull((String)parts.get(0));
            if (lngValue != null) {
               double lng = lngValue;
               Double latValue = StringsKt.toDoubleOrNull((String)parts.get(1));
               if (latValue != null) {
                  double lat = latValue;
                  return new LatLng(lat, lng);
               }
            }

            return null;
         }
      }
   }

   private final void disableZoomControls(MapView mapView) {
      mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
   }

   private final void applyRealtimeInfo(BusRealtimeInfoResp realTimeInfo, boolean fromTimer) {
      // Runs before the merge so the station passed to the fleet manager is the one chosen from
      // this response.
      this.pickCurrentStation(realTimeInfo.getStations());
      this.lastRealtimeInfo = realTimeInfo;
      SimulatedBusFleetManager fleetManager = SimulatedBusFleetManager.INSTANCE;
      String station = this.currentStation;
      BusLineBean line = this.busLine;
      String lineId;
      if (line == null || (lineId = line.getBus_linestrid()) == null) {
         lineId = "";
      }

      // Every view and the overlay below use the merged result; lastRealtimeInfo keeps the
      // unmerged one.
      BusRealtimeInfoResp mergedInfo = fleetManager.updateRealtimeInfo(realTimeInfo, station, lineId, fromTimer);
      Collection realBuses = realTimeInfo.getBuses();
      boolean simulated;
      // Simulated only when the server sent no buses but the merge has some: 0 real and 2 merged
      // gives true, while any real bus gives false whatever the merge holds.
      if (realBuses == null || realBuses.isEmpty()) {
         Collection mergedBuses = mergedInfo.getBuses();
         simulated = mergedBuses != null && !mergedBuses.isEmpty();
      } else {
         simulated = false;
      }

      this.usingSimulatedBuses = simulated;
      this.getMDataBinding().busInfo.refreshData(mergedInfo);
      this.getMDataBinding().stationList.refreshData(mergedInfo);
      AMap map = this.aMap;
      if (map != null) {
         // Clears the previous overlay's markers and lines before a new overlay is built from the
         // merged data.
         map.clear();
      }

      this.routeOverlay = new RealtimeRouterOverlay(this, this.aMap, mergedInfo);
      this.routeOverlay.realtimeInfo();

      if (this.firstLoad) {
         this.firstLoad = false;
         this.getMHandler().postDelayed(() -> {
            RealtimeBusLineActivity.drawRouteOverlay(this);
         }, 800L);
      } else {
         RealtimeRouterOverlay overlay = this.routeOverlay;
         if (overlay != null) {
            overlay.drawRoute();
         }

         RouteOverlay baseOverlay = this.routeOverlay;
         if (baseOverlay != null) {
            baseOverlay.zoomToBounds();
         }
      }

   }

   /**
    * Does nothing when no bus line came with the intent. A saved city id that is not an integer
    * makes Integer.parseInt throw NumberFormatException.
    */
   private final void loadLineData() {
      String cityJson = NaviSettings.INSTANCE.getThirdCityInfo();
      CityBean city;
      if (cityJson.length() > 0) {
         city = new Gson().fromJson(cityJson, CityBean.class);
      } else {
         city = null;
      }

      String cityId;
      if (city == null || (cityId = city.getCityid()) == null) {
         cityId = "";
      }

      // 73 is used when no city has been saved
      int districtcode = cityId.length() == 0 ? 73 : Integer.parseInt(cityId);
      BusLineBean line = this.busLine;
      if (line != null) {
         RealtimeBusLineActivityViewModel viewModel = (RealtimeBusLineActivityViewModel)this.getMViewModel();
         String lineStrId = line.getBus_linestrid();
         String lineStrIdText = lineStrId == null ? "" : lineStrId;
         String lineNum = line.getBus_linenum();
         String lineId = lineNum == null ? "" : lineNum;
         String stationName = line.getBus_staname();
         String text = stationName != null ? stationName : "";
         viewModel.loadRealtimeInfo(districtcode, lineStrIdText, lineId, text);
      }

   }

   /**
    * Chooses in three steps: a name match with the current station, else the station nearest the
    * user's location, else the middle station. An empty or null list returns early and keeps the
    * current station and views unchanged.
    */
   private final void pickCurrentStation(List<BusRealtimeStation> stations) {
      if (stations == null || stations.isEmpty()) {
         return;
      }

      BusRealtimeStation matchedStation = null;
      for (BusRealtimeStation candidate : stations) {
         String name = candidate.getBus_staname();
         if (name == null) {
            name = "";
         }

         // Matching is substring either way and case-sensitive, so "Central" matches "Central
         // Station" and the reverse; the first match in list order wins, and an empty current
         // station skips matching.
         if (!this.currentStation.isEmpty()
                 && (StringsKt.contains(name, this.currentStation, false)
                 || StringsKt.contains(this.currentStation, name, false))) {
            matchedStation = candidate;
            break;
         }
      }

      BusRealtimeStation selected = matchedStation;
      if (selected == null) {
         LatLng userLocation = AdManager.Companion.getInstance().getLatLng();
         if (userLocation == null) {
            // With no location the middle entry is used: 5 stations give index 2, 4 stations also
            // give index 2.
            selected = stations.get(stations.size() / 2);
         } else {
            List<StationDistance> distanceList = new ArrayList<>();
            for (BusRealtimeStation station : stations) {
               // Stations whose coordinates fail to parse are left out of the distance search
               // rather than failing it.
               LatLng stationPoint = this.parseLatLng(station.getLng_lat());
               StationDistance stationDistance;
               if (stationPoint == null) {
                  stationDistance = null;
               } else {
                  stationDistance = StationDistanceFactory.of(station, AMapUtils.calculateLineDistance(userLocation, stationPoint));
               }

               if (stationDistance != null) {
                  distanceList.add(stationDistance);
               }
            }

            // Because the comparison is strict, the earliest of several equally near stations is
            // kept.
            StationDistance nearestDistance = null;
            Iterator<StationDistance> iterator = distanceList.iterator();
            if (iterator.hasNext()) {
               nearestDistance = iterator.next();
               if (iterator.hasNext()) {
                  float minDistance = ((Number)nearestDistance.getDistance()).floatValue();
                  do {
                     StationDistance next = iterator.next();
                     float distance = ((Number)next.getDistance()).floatValue();
                     if (Float.compare(minDistance, distance) > 0) {
                        nearestDistance = next;
                        minDistance = distance;
                     }
                  } while (iterator.hasNext());
               }
            }

            if (nearestDistance != null) {
               selected = (BusRealtimeStation)nearestDistance.getStation();
               if (selected == null) {
                  selected = stations.get(stations.size() / 2);
               }
            } else {
               // Reached when no station had parseable coordinates.
               selected = stations.get(stations.size() / 2);
            }
         }
      }

      // A null name is stored as empty, which disables name matching on the next response so that
      // pick falls back to location.
      String stationName = selected.getBus_staname();
      if (stationName == null) {
         stationName = "";
      }

      this.currentStation = stationName;
      this.getMDataBinding().busInfo.setCurStation(this.currentStation);
      this.getMDataBinding().stationList.setCurStation(this.currentStation);
   }

   @Override
   public boolean enterLoadInterstitialAd() {
      return true;
   }

   @Override
   protected void initDataObserver() {
      LiveData realtimeInfoData = this.getMViewModel().getRealtimeInfo();
      // In simulated mode the pending tick is removed and reposted, so the next replay comes a
      // full 45 s after this response.
      realtimeInfoData.observe(this, value -> {
         BusRealtimeInfoResp realTimeInfo = (BusRealtimeInfoResp)value;
         this.applyRealtimeInfo(realTimeInfo, false);
         if (this.usingSimulatedBuses) {
            this.getMHandler().removeCallbacks(this.refreshTask);
            this.getMHandler().postDelayed(this.refreshTask, 45000L);
         }
      });
      LiveData loadedFlagData = this.getMViewModel().getLoadedFlag();
      // Any emission, whatever its value, shows the toast, stops the refresh loop and hides the
      // map number text.
      loadedFlagData.observe(this, value -> {
         ToastUtil.INSTANCE.showShort("缺少该公交线路信息");
         this.getMHandler().removeCallbacks(this.refreshTask);
         TextView tvMapNumber = this.getMDataBinding().tvMapNumber;
         ViewVisibility.hide(tvMapNumber);
      });
   }

   @Override
   protected void initView(Bundle savedInstanceState) {
      this.busLine = (BusLineBean)this.getIntent().getParcelableExtra(ARGUMENT_BUS_LINE);
      String stationExtra = this.getIntent().getStringExtra(ARGUMENT_CURRENT_STATION);
      this.currentStation = stationExtra != null ? stationExtra : "";
      // Runs before the first refresh is posted, so no fleet state from before this screen enters
      // the first merge.
      SimulatedBusFleetManager.INSTANCE.clearFleets();
      ActivityRealtimeBuslineBinding binding = (ActivityRealtimeBuslineBinding)this.getMDataBinding();
      // The map view's lifecycle is forwarded by hand: onCreate here, onResume, onPause and
      // onDestroy in the overrides below.
      binding.mapView.onCreate(savedInstanceState);
      this.aMap = binding.mapView.getMap();
      MapView mapView = binding.mapView;
      this.disableZoomControls(mapView);
      TextView titleView = binding.toolbar.tvTitle;
      BusLineBean line = this.busLine;
      String title;
      // Falls back to the fixed title when there is no line or its station name is null.
      if (line == null || (title = line.getBus_staname()) == null) {
         title = "线路";
      }

      titleView.setText(title);
      binding.toolbar.ivBack.setOnClickListener(view -> this.finish());
      binding.busInfo.setCurStation(this.currentStation);
      binding.busInfo.setMapNumber("高德软件有限公司-"
              + binding.mapView.getMap().getTerrainApprovalNumber() + "-甲测资质11111093");
      binding.stationList.setCurStation(this.currentStation);
      this.getMDataBinding().tvMapNumber
              .setText("高德软件有限公司-"
              + binding.mapView.getMap().getTerrainApprovalNumber() + "-甲测资质11111093");
      // Must follow the aMap assignment above; setupMapListener does nothing while aMap is null.
      this.setupMapListener();
   }

   @Override
   protected void loadData() {
      // Posted without delay so the first load starts right away; refreshTask schedules every
      // later run itself.
      this.getMHandler().post(this.refreshTask);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Stops the loop so no tick runs against a destroyed map view.
      this.getMHandler().removeCallbacks(this.refreshTask);
      this.getMDataBinding().mapView.onDestroy();
   }

   @Override
   public void onMapLoaded() {
      // If the map finishes loading before any response, there is no overlay yet and nothing is
      // drawn; the first response then draws it.
      RealtimeRouterOverlay overlay = this.routeOverlay;
      if (overlay != null) {
         overlay.drawRoute();
      }

      RouteOverlay baseOverlay = this.routeOverlay;
      if (baseOverlay != null) {
         baseOverlay.zoomToBounds();
      }

   }

   @Override
   protected void onPause() {
      super.onPause();
      this.getMDataBinding().mapView.onPause();
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.getMDataBinding().mapView.onResume();
   }

   @Override
   public View statusBarView() {
      return this.getMDataBinding().toolbar.vStatusBar;
   }

   @Override
   protected int getLayoutId() {
      return com.quarevel.R.layout.activity_realtime_busline;
   }

   /**
    * Holds no members; the constants are declared on the outer class.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
