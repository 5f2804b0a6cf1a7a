/*
 * Shows a map and a list of nearby points of interest for a keyword taken from the launching
 * intent, or a built-in default keyword. Location results arrive through onLocationSuccess, which
 * stores them in currentAddress, recenters the map and starts an asynchronous POI search.
 * onPoiSearched then fills the adapter or shows the empty view. Tapping a list item starts a
 * reward video ad and hands it a NavigateToDestinationAction for that item. The feedbackSent
 * observer shows a toast and closes the screen once the view model reports true.
 */
package com.telravio.privacy.ui.near

import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarevel.ActivityNearServiceBinding
import com.quarevel.AdManager
import com.quarevel.MapMarkerHelper
import com.quarevel.PermissionHelper
import com.quarevel.PoiSearchAdapter
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.util.ToastUtil
import com.telravio.privacy.ui.home.bean.AddressBean

class NearServiceActivity : AdBaseActivity<NearServiceViewModel, ActivityNearServiceBinding>(),
    AdManager.LocationListener, PoiSearchV2.OnPoiSearchListener {

    private var addressAdapter: PoiSearchAdapter? = null
    private var searchKeyword: String = "加油站"
    private var currentAddress: AddressBean? = null
    private var hasShownLocation = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun initDataObserver() {
        mViewModel.feedbackSent.observe(this@NearServiceActivity) {
            if (it) {
                ToastUtil.showShort("感谢您的反馈")
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing searchText extra keeps the default keyword.
        searchKeyword = intent.getStringExtra("searchText") ?: searchKeyword
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // 初始化 MapView 并设置生命周期
        mDataBinding.mapView.onCreate(savedInstanceState)
        // 获取 AMap 对象
        initMap()
        mDataBinding.btnLocation.setOnClickListener {
            // Location restarts only when the permission request succeeds; the granted and denied
            // lists are ignored.
            PermissionHelper.requestPermissions(this@NearServiceActivity.requireActivity()) { isSuccess, grantedList, deniedList ->
                if (isSuccess) {
                    AdManager.Companion.getInstance().startLocation()
                }
            }
        }
        // Keywords containing this substring get a fixed title, and every other keyword is shown
        // as it is.
        if (searchKeyword.contains("充电")) {
            mDataBinding.tvAddress.text = "充电桩"
        } else {
            mDataBinding.tvAddress.text = searchKeyword
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A click does not navigate directly: the navigation action becomes the onReward callback
        // of the reward video ad, and position is unused.
        addressAdapter = PoiSearchAdapter { addressBean, position ->
            startRewardVideoAD(onReward = NavigateToDestinationAction(this@NearServiceActivity, addressBean))
        }
        mDataBinding.recyclerView.adapter = addressAdapter
        // No search runs here; the first search waits for the first location callback.
        startLocation()
    }

    private fun startLocation() {
        // This activity is registered as the listener, so results come back through
        // onLocationSuccess and onLocationFailure.
        AdManager.Companion.getInstance().startSingleLocation(requireContext(), this, true)
        AdManager.Companion.getInstance().startLocation()
    }

    private fun initMap() {
        val aMap = mDataBinding.mapView.map
        // 配置地图 UI 设置
        aMap.uiSettings.apply {
            isZoomControlsEnabled = false
        }
    }

    override fun onDestroy() {
        mDataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_near_service
    }

    override fun onLocationSuccess(latitude: Double, longitude: Double, address: String, poiName: String,
        cityCode: String, cityName: String, adCode: String
    ) {
        // poiName is stored in the poiId field, and both addressDetail and addressName take the
        // address string.
        currentAddress = AddressBean(
            addressDetail = address,
            addressName = address,
            lat = latitude,
            lng = longitude,
            poiId = poiName
        )
        val latLng = LatLng(latitude, longitude)
        // The camera follows every location update and keeps the current zoom.
        mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
        // The flag means the marker is added only at the first reported position and never again
        // on later callbacks.
        if (!hasShownLocation) {
            hasShownLocation = true
            MapMarkerHelper.addMarker(requireContext(), mDataBinding.mapView, latLng, poiName, R.drawable.zk)
        }
        // Every location update reruns the search, so the list is replaced with results around the
        // newest position.
        searchNearby(searchKeyword)
    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String) {
    }

    private fun searchNearby(keyword: String) {
        // Without location permission no search runs, and the list and empty view keep their
        // previous state.
        if (PermissionHelper.hasLocationPermission()) {
            println("xs, code = ${AdManager.Companion.getInstance().cityCode}")
            // The keyword serves as both the query text and the type filter, and the city code
            // from AdManager limits the city.
            val query = PoiSearchV2.Query(keyword, keyword, AdManager.Companion.getInstance().cityCode)
            query.pageSize = 20
            query.pageNum = 1

            val poiSearch = PoiSearchV2(requireContext(), query)
            // Before any location arrives, currentAddress is null and no bound is set. A null lat
            // or lng falls back to 0.0, and 5000 gives a circle of 5 km radius around the point.
            currentAddress?.let {
                poiSearch.bound = PoiSearchV2.SearchBound(LatLonPoint(it.lat?:0.0, it.lng?:0.0), 5000)
            }
            poiSearch.setOnPoiSearchListener(this)
            // Results arrive asynchronously in onPoiSearched, with this activity as the listener.
            poiSearch.searchPOIAsyn()
        }
    }

    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // Only result code 1000 is handled; any other code leaves the list and empty view
        // unchanged.
        if (rCode == 1000) {
            // A null result or a null query shows the empty view and leaves the method.
            val poiItems = result?.query  ?: return showEmpty()
            val pois = result.pois
            // Zero POIs also falls through to showEmpty; otherwise the adapter receives the
            // keyword before the list.
            if (poiItems != null && pois.isNotEmpty()) {
                addressAdapter?.setSearchWord(searchKeyword)
                addressAdapter?.setList(pois)
                mDataBinding.llEmpty.hide()
                mDataBinding.recyclerView.show()
            } else {
                showEmpty()
            }
        }
    }

    /**
     * The empty view and the list are toggled together, so only one of them is visible.
     */
    private fun showEmpty() {
        mDataBinding.llEmpty.show()
        mDataBinding.recyclerView.hide()
    }

    override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
    }

}
