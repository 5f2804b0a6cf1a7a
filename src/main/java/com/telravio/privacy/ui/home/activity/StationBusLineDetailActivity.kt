/*
 * Shows one bus station handed over in the intent: its name, its distance from the last known
 * location, a map marker and a two-column grid of the lines that stop there. The station bean is
 * read once in initView and then drives the header, the map and the list. Tapping a line turns its
 * name into a search key, looks up realtime line data through the view model and, after a rewarded
 * video, opens the realtime screen. The locate button opens route planning to the station, or to
 * the last reported location if one has arrived. MapView lifecycle calls are forwarded from the
 * activity's own callbacks.
 */
package com.telravio.privacy.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusLineItem
import com.quarevel.BusLineAdapter2
import com.quarevel.AdManager
import com.quarevel.MapMarkerHelper
import com.quarevel.NaviSettings
import com.quarevel.PermissionHelper
import com.quarevel.R
import com.quarevel.RouteFormatter
import com.quarevel.ActivityStationBuslineDetailBinding
import com.quarevel.gone
import com.quarevel.visibility
import com.dramero.base.util.LoadingUtils
import com.dramero.base.util.ToastUtil
import com.google.gson.Gson
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.repository.bean.BusLineBean
import com.telravio.privacy.repository.bean.HomeStationBean
import com.telravio.privacy.repository.bean.SearchDestinationBean
import com.telravio.privacy.ui.home.bean.CityBean
import com.telravio.privacy.ui.home.viewmodel.SearchActivityViewModel
import com.telravio.privacy.ui.realtime.RealtimeBusLineActivity
import com.telravio.privacy.ui.router.activity.RouterPlanActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives location callbacks through AdManager.LocationListener; the last success is kept in
 * isReload and reLatLng.
 */
class StationBusLineDetailActivity : BusinessBaseActivity<SearchActivityViewModel,ActivityStationBuslineDetailBinding>() , AdManager.LocationListener{
    /**
     * Null when the intent has no bean under ARGUMENT_STATION_BEAN; each station-dependent step is
     * wrapped in let, so the screen then shows no name, distance, marker or lines.
     */
    var station: HomeStationBean? =null
    private lateinit var busLineAdapter: BusLineAdapter2

    override fun initView(savedInstanceState: Bundle?) {
        station = intent.getParcelableExtra<HomeStationBean>(ARGUMENT_STATION_BEAN)
        // The MapView must get onCreate with the saved state before its map is used below for zoom
        // controls, the approval number and the camera.
        mDataBinding.mapView.onCreate(savedInstanceState)
        disableZoomControls(mDataBinding.mapView)
        mDataBinding.toolbar.titleText.text = "线路"
        mDataBinding.toolbar.backButton.setOnClickListener {
            finish()
        }

        val recyclerView = mDataBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        busLineAdapter = BusLineAdapter2()
        recyclerView.adapter = busLineAdapter

        station?.let {
            mDataBinding.tvStation.text =  it.stationName
            // With no known current location the distance label is hidden rather than showing a
            // wrong value.
            val mCurrentLatLng = AdManager.Companion.getInstance().latLng

            if (mCurrentLatLng ==null){
                mDataBinding.tvDistance.gone()
            }else{
                mDataBinding.tvDistance.visibility()
                // A missing station coordinate falls back to 0.0, so the distance is then measured
                // to the point (0, 0).
                val loc= LatLng(it.latlng?.latitude?:0.toDouble(), it.latlng?.longitude?:0.toDouble())
                val distance = MapMarkerHelper.distance(mCurrentLatLng, loc)
                mDataBinding.tvDistance.text = "距你"+distance
            }
            busLineAdapter.setList(it.busLines)
        }

        mDataBinding.copyright.text = "高德软件有限公司"+"-"+mDataBinding.mapView.map.terrainApprovalNumber+"-甲测资字11111093"
        showStationOnMap()
        setupListeners()
    }

    companion object{
        const val ARGUMENT_STATION_BEAN = "ARGUMENT_STATION_BEAN"
    }

    private fun showStationOnMap() {
        val station = station
        station?.let {
            val loc= LatLng(it.latlng?.latitude?:0.toDouble(), it.latlng?.longitude?:0.toDouble())
            mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(loc))
            MapMarkerHelper.addMarker(requireContext(),
                mDataBinding.mapView,loc,"",R.drawable.zk)
        }
    }

    private fun setupListeners() {
        mDataBinding.locateButton.setOnClickListener {
            // Once the permission request returns, the route screen receives the station name and
            // a destination point.
            PermissionHelper.requestLocation(requireActivity()) { allGranted, grantedList, deniedList ->
                station?.let {
                    lifecycleScope.launch {
                        delay(400)
                    }
                    var loc= LatLng(it.latlng?.latitude?:0.toDouble(), it.latlng?.longitude?:0.toDouble())
                    var toLatLng =loc
                    // After onLocationSuccess has run once, every later tap sends the reported
                    // point instead of the station's coordinates, still under the station's name.
                    if (isReload){
                        toLatLng = reLatLng
                    }
                    val intent =
                        Intent(
                            this,
                            RouterPlanActivity::class.java
                        )
                    val bean = SearchDestinationBean(it.stationName,toLatLng)
                    intent.putExtra("ARGUMENT_DESTINATION", bean)
                    startActivity(intent)
                }
            }
        }


        // Runs the lookup chain for the tapped line: loading dialog, name key, city id, view model
        // query, match, reward video, then saving the line and opening the realtime screen.
        busLineAdapter.setItemClickCallback(object : BusLineAdapter2.OnItemClickCallback {
            override fun onItemClicked(item: BusLineItem) {
                // 显示加载对话框
                LoadingUtils.showLoadingDialog(requireContext(), "数据加载中...")
                // 1. 获取路线名称并提取主要名称
                val v= RouteFormatter.formatLineName(item.busLineName)
                // The key is the formatted name up to the first "路". For example "12路" gives "12";
                // a name without "路" is used whole.
                val index = v.indexOf("路")
                val str = if (index != -1) {
                    v.substring(0, index)
                } else {
                    v
                }
                // 2. 获取城市代码
                val spString = NaviSettings.INSTANCE.getThirdCityInfo()
                // Used when no city info is stored, or the stored JSON has a null cityid.
                var cid=73
                if (spString.isNotEmpty()) {
                    val s = Gson().fromJson(spString, CityBean::class.java).cityid
                    if (s != null) {
                        cid = s.toInt()
                    }
                }
                // 3. 加载公交线路数据
                mViewModel.loadBusLines(cid, str) { busLineData ->
                    // 4. 查找匹配的线路信息
                    if (busLineData.isNotEmpty()) {
                        // The first result whose bus_staname is non-empty and contained in the key
                        // is chosen. With key "12", a bus_staname of "12" matches, while an empty
                        // or null one never does.
                        var bus: BusLineBean? = null
                        busLineData.find { line ->
                           line.bus_staname?.let {
                               it.isNotEmpty() && str.contains(it)
                           }?:false
                        }?.let {
                            bus = it
                        }
                        bus?.let { line ->
                            LoadingUtils.closeDialog()
                            // The detail screen opens only from the reward callback, and only
                            // after mViewModel.insert reports completion.
                            startRewardVideoAD(onReward={
                                mViewModel.insert(line){
                                    // 启动详情页面
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            RealtimeBusLineActivity::class.java
                                        ).apply {
                                            // 传递线路对象与当前站点名称
                                            putExtra(
                                                "ARGUMENT_BUS_LINE",
                                                line
                                            )
                                            // The station name goes with the line so the realtime
                                            // screen knows the stop the user came from.
                                            putExtra("ARGUMENT_CURRENT_STATION",this@StationBusLineDetailActivity.station?.stationName)
                                        }
                                    )
                                }
                            })
                        } ?: run {
                            // Each exit from the lookup closes the loading dialog: before the
                            // reward video, here when nothing matches, and below when no data came
                            // back.
                            LoadingUtils.closeDialog()
                            // 未找到匹配线路
                            val bagString = requireContext().resources.getString(R.string.ag)
                            ToastUtil.showShort(bagString)
                        }
                    } else {
                        LoadingUtils.closeDialog()
                        // 数据为空
                        val bagString = requireContext().resources.getString(R.string.ag)
                        ToastUtil.showShort(bagString)
                    }
                }
            }
        })
    }


    override fun getLayoutId(): Int =R.layout.activity_station_busline_detail

    override fun statusBarView(): View =mDataBinding.toolbar.vStatusBar
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun initDataObserver() {

    }

    /**
     * The map is destroyed after the base class finishes its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    /**
     * Stays false until onLocationSuccess runs; reLatLng holds (0.0, 0.0) until then and is read
     * only when this flag is true.
     */
    var isReload:Boolean =false
    var reLatLng: LatLng =LatLng(0.0,0.0)
    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String,
        adCode: String
    ) {
        // Only the coordinates are kept; the address, POI, city and ad codes passed in are
        // dropped.
        reLatLng= LatLng(latitude, longitude)
        isReload = true
    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String) {

    }

    /**
     * Forwarding pause and resume keeps the MapView's rendering in step with the activity.
     */
    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    /**
     * Hides the map's built-in zoom buttons.
     */
    private fun disableZoomControls(mapView: MapView) {
        mapView.map.uiSettings.isZoomControlsEnabled = false
    }

}
