/*
 * Shows a chosen destination on an AMap map, with a summary of the first bus route to it from the
 * current location, and a button that leads to the route-plan screen. initView reads the
 * destination from the intent, sets the RouteSearch listener and places the destination marker.
 * loadData then either starts a location request or, if AdManager already holds a location,
 * searches at once. Both paths end in searchBusRoute, whose asynchronous result arrives in
 * onBusRouteSearched and fills the duration and walking-distance texts. The activity forwards its
 * onCreate, onResume, onPause and onDestroy calls to the MapView.
 */
package com.telravio.privacy.ui.router.activity

import com.quarevel.RouteFormatter
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quarevel.AdManager
import com.quarevel.BusRouteBindingBase
import com.quarevel.MapMarkerHelper
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.dramero.base.base.BaseViewModel
import com.dramero.base.config.ProjectConfig
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.repository.bean.SearchDestinationBean

class RouterDestinationActivity : BusinessBaseActivity<BaseViewModel<*>, BusRouteBindingBase>(), RouteSearch.OnRouteSearchListener,
    AdManager.LocationListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_router_destination
    }

    override fun initDataObserver() {

    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    /**
     * Null when the intent carries no destination; the name and marker are then skipped, and the
     * route search ends at 0.0, 0.0.
     */
    private var destinationBean: SearchDestinationBean? = null
    private lateinit var mRouteSearch: RouteSearch
    override fun initView(savedInstanceState: Bundle?) {
        destinationBean = intent.getParcelableExtra(ARGUMENT_DESTINATION)
        // The listener is set before any search, so results from calculateBusRouteAsyn reach
        // onBusRouteSearched.
        mRouteSearch = RouteSearch(requireContext())
        mRouteSearch.setRouteSearchListener(this)
        mDataBinding.run {
            // The MapView gets onCreate with the saved state before its map is used, as it is
            // below for the zoom controls and the terrain approval number.
            mapView.onCreate(savedInstanceState)
            mapView.disableZoomControls()
            toolbar.titleText.text = "线路"
            toolbar.rightButton.setOnClickListener {
                onBackClick()
            }
            destinationBean?.run {
                nameText.text = name
            }
            // The play icon's visibility depends only on the project config flag.
            if (ProjectConfig.INSTANCE.config.isShowAdIcon){
                imagePlay.show()
            }else{
                imagePlay.hide()
            }
            copyrightText.text = "高德软件有限公司-${mapView.map.getTerrainApprovalNumber()}-甲测资质11111093"
        }
        showDestinationMarker()
        bindDestinationClickListeners()
    }

    override fun loadData() {
        // With no cached location, the search waits for onLocationSuccess; otherwise it runs at
        // once from the cached point.
        if (AdManager.Companion.getInstance().latLng == null) {
            startLocation()
        } else {
            searchBusRoute()
        }
    }

    /**
     * 显示目标点标记
     */
    private fun showDestinationMarker() {
        // Centres the camera on the destination without changing the zoom, then adds a marker with
        // an empty title.
        destinationBean?.let { bean ->
            mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(bean.latlng))
            // 添加目标点标记
            MapMarkerHelper.addMarker(
                requireContext(),
                mDataBinding.mapView,
                bean.latlng,
                "",
                R.drawable.zk
            )
        }
    }

    /**
     * 绑定目标页点击事件
     */
    private fun bindDestinationClickListeners() {
        mDataBinding.run {
            planButton.setOnClickListener{
                onPlanClick()
            }
        }
    }

    /**
     * 规划按钮点击事件
     */
    private fun onPlanClick() {
        // The plan screen opens only from the onReward callback. The destination is passed under
        // RouterPlanActivity's key, which has the same string value as this class's key.
        startRewardVideoAD(onReward = {
            val intent = Intent(this@RouterDestinationActivity, RouterPlanActivity::class.java)
            intent.putExtra(RouterPlanActivity.ARGUMENT_DESTINATION, destinationBean)
            startActivity(intent)
        })
    }

    private fun MapView.disableZoomControls() {
        this.map.uiSettings.isZoomControlsEnabled = false
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * A missing coordinate falls back to 0.0, so a null location or destination still builds a
     * query instead of throwing. The city code comes from AdManager, and the two zero arguments
     * are passed as they stand.
     */
    private fun searchBusRoute() {
        val startPoint = LatLonPoint(
            AdManager.Companion.getInstance().latLng?.latitude ?: 0.0,
            AdManager.Companion.getInstance().latLng?.longitude ?: 0.0
        )
        val endPoint = LatLonPoint(destinationBean?.latlng?.latitude ?: 0.0, destinationBean?.latlng?.longitude ?: 0.0)
        val query = RouteSearch.BusRouteQuery(
            RouteSearch.FromAndTo(startPoint, endPoint),
            0,
            AdManager.Companion.getInstance().cityCode,
            0
        )
        mRouteSearch.calculateBusRouteAsyn(query)
    }

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
        val busRoutePaths = result?.paths
        // Only errorCode 1000 with at least one path updates the view; any other result leaves
        // both texts unchanged.
        if (errorCode == 1000 && busRoutePaths != null && busRoutePaths.isNotEmpty()) {
            if (busRoutePaths.size > 0) {
                // Only the first path is shown. For example, with three paths, the duration and
                // walkDistance of paths[0] fill the two texts.
                val busPath = busRoutePaths[0]
                mDataBinding.run {
                    durationText.text = RouteFormatter.formatDuration(busPath.duration)
                    walkText.text = RouteFormatter.formatDistance(busPath.walkDistance)
                }
            }
        }
    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
    }

    override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String,
        adCode: String
    ) {
        // The callback arguments are not used; searchBusRoute reads the start from
        // AdManager.Companion.getInstance().latLng.
        searchBusRoute()
    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String) {

    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.mapView.onResume()
    }

    /**
     * 开始定位
     */
    fun startLocation() {
        // This activity is passed as the listener before location starts, which is how
        // onLocationSuccess later calls searchBusRoute.
        AdManager.Companion.getInstance().startSingleLocation(requireContext(), this@RouterDestinationActivity, true)
        AdManager.Companion.getInstance().startLocation()
    }

    companion object {
        const val ARGUMENT_DESTINATION = "ARGUMENT_DESTINATION"
    }
}
