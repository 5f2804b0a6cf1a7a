/*
 * Shows a preview of a destination passed in through intent extras, centres a map on the user's
 * located position, and on request opens the AMap route and navigation page. initView reads the
 * extras once, fills the title, address and distance views, binds the click handlers and draws the
 * map marker. The navigate button first asks for permissions. Depending on the comeFrom extra it
 * may then play a rewarded video before calling startNavigation. The navigation callback stores a
 * TravelBean through the view model when arrival is reported with a false flag, and the activity
 * forwards its lifecycle callbacks to the MapView.
 */
package com.telravio.privacy.ui.home.activity

import com.quarevel.RouteFormatter
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapNaviLocation
import com.quarevel.ActivityNavDestinationBinding
import com.quarevel.NaviSettings
import com.quarevel.AdManager
import com.quarevel.MapMarkerHelper
import com.quarevel.PermissionHelper
import com.quarevel.hide
import com.quarevel.show
import com.dramero.base.base.AdBaseActivity
import com.telravio.privacy.db.table.TravelBean
import com.telravio.privacy.ui.home.viewmodel.NavDestinationActivityViewModel

/**
 * Navigation preview page: shows the destination's title, address and distance over a map, with a start navigation button.
 */
class NavDestinationActivity : AdBaseActivity<NavDestinationActivityViewModel, ActivityNavDestinationBinding>() {

    /**
     * Set only from intent extras in initView, and each stays null when the caller leaves its
     * extra out; startNavigation passes title, destinationLatLng and poiId straight into the Poi.
     */
    private var destinationLatLng: LatLng? = null
    private var address: String? = null
    private var title: String? = null
    private var poiId: String? = null

    //1 需要激励广告 2 不需要
    private var comeFrom: String? = "1"

    companion object ExtraKeys {
        private const val LATLNG_KEY = "DESTINATION_LATLNG"
        private const val ADDRESS_KEY = "DESTINATION_ADDRESS"
        private const val TITLE_KEY = "DESTINATION_TITLE"
        private const val POIID_KEY = "DESTINATION_POIID"
        private const val COMEFORM_KEY = "DESTINATION_COMEFORM"

        /**
         * The key constants are private, so code that builds the intent gets them through these
         * getters, and the values must match what initView reads.
         */
        fun getLatLngKey(): String = LATLNG_KEY
        fun getAddressKey(): String = ADDRESS_KEY
        fun getTitleKey(): String = TITLE_KEY
        fun getPoiIdKey(): String = POIID_KEY
        fun getComeFormKey(): String = COMEFORM_KEY

    }

    override fun getLayoutId(): Int = com.quarevel.R.layout.activity_nav_destination

    override fun initView(savedInstanceState: Bundle?) {
        destinationLatLng = intent.getParcelableExtra(LATLNG_KEY)
        address = intent.getStringExtra(ADDRESS_KEY)
        title = intent.getStringExtra(TITLE_KEY)
        poiId = intent.getStringExtra(POIID_KEY)
        // This assignment overwrites the field default: with no extra, getStringExtra yields null,
        // which onNavigateClicked handles like any value other than "1" and so skips the ad.
        try {
            comeFrom = intent.getStringExtra(COMEFORM_KEY)
        } catch (e: Exception) {
        }

        // The MapView must receive onCreate with the saved state before use; the remaining
        // lifecycle calls are forwarded at the bottom of the class.
        mDataBinding.mapView.onCreate(savedInstanceState)
        mDataBinding.titleView.text = title
        mDataBinding.addressView.text = address

        //距离
        val distance = AMapUtils.calculateLineDistance(AdManager.Companion.getInstance().latLng, destinationLatLng)
        // This is the straight-line distance from the located position to the destination, and a
        // result of exactly zero, as when the two points coincide, hides the label instead of
        // showing a zero distance.
        if (distance == 0f) {
            mDataBinding.distanceView.visibility = View.GONE
        } else {
            mDataBinding.distanceView.visibility = View.VISIBLE
            mDataBinding.distanceView.text = "据您" + RouteFormatter.formatDistance(distance)
        }

        mDataBinding.ivPlayAd.hide()
        bindClickListeners()

        showDestinationMap()
    }

    override fun initDataObserver() {
    }

    /**
     * Centres the camera on the user's located position from AdManager, not on the destination,
     * and marks it with the zw drawable and an empty title; nothing is moved or drawn while no
     * location is known.
     */
    private fun showDestinationMap() {
        val startLatLng = AdManager.Companion.getInstance().latLng
        startLatLng?.let {
            mDataBinding.mapView.map.moveCamera(CameraUpdateFactory.changeLatLng(it))
            MapMarkerHelper.addMarker(requireContext(),mDataBinding.mapView,it,"",
                com.quarevel.R.drawable.zw)
        }
    }

    private fun bindClickListeners() {
        val binding = mDataBinding
        binding.backView.setOnClickListener { onBackClicked(it) }
        binding.navigateView.setOnClickListener { onNavigateClicked(it) }

    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onNavigateClicked(view: View) {
        // The first callback argument reports whether every requested permission was granted; on
        // any denial the tap does nothing.
        PermissionHelper.requestPermissions(requireActivity()) { allGranted, _, _ ->
            if (allGranted) {
                // Only the exact string "1" puts navigation behind a rewarded video, with
                // startNavigation run from its onReward callback; null or any other value
                // navigates at once.
                if (comeFrom == "1"){
                    startRewardVideoAD(onReward = {
                        startNavigation()
                    })
                }else{
                    startNavigation()
                }
            }
        }
    }

    fun startNavigation() {
        val dest = Poi(title,destinationLatLng,poiId)
        // The saved NAVI_WAY picks the travel mode: 0 drive, 1 ride, 2 walk; any other value falls
        // back to driving.
        val gfishnaviType = when(NaviSettings.INSTANCE.naviWay){
            0 -> AmapNaviType.DRIVER
            1 -> AmapNaviType.RIDE//骑行
            2 -> AmapNaviType.WALK//步行
            else ->{AmapNaviType.DRIVER}
        }
        // The start and waypoint arguments are null, so only the destination Poi and the travel
        // mode are supplied, and the page opens in NAVI mode.
        val params = AmapNaviParams(null, null, dest, gfishnaviType, AmapPageType.NAVI)

        // Of these overrides only onArriveDestination has an effect; the custom view getters each
        // return a new empty View built on the activity.
        val callback = object : INaviInfoCallback {

            override fun onInitNaviFailure() {

            }

            override fun onGetNavigationText(s: String?) {
            }

            override fun onLocationChange(location: AMapNaviLocation?) {
            }

            override fun onArriveDestination(b: Boolean) {
                    if (!b){
                        // The route summary comes from the shared AMapNavi instance, and when it
                        // has no path no travel log is written.
                        val naviPath = AMapNavi.getInstance(requireActivity()).naviPath
                        naviPath?.let {
                            // The start is the located city (name and code), the end the
                            // destination's title and address; a null value is stored as the
                            // text "null".
                            val travelLog = TravelBean(
                                s_name = AdManager.Companion.getInstance().city!!,
                                s_address = AdManager.Companion.getInstance().cityCode!!,
                                e_name = title.toString(),
                                e_address = address.toString(),
                                type = NaviSettings.INSTANCE.naviWay,
                                dis = it.allLength.toLong(),
                                time = it.allTime.toLong())
                            // The completion lambda is empty, so nothing here reacts to the
                            // outcome of the insert.
                            mViewModel.add(travelLog) {}
                        }
                    }
            }

            override fun onStartNavi(i: Int) {
            }

            override fun onCalculateRouteSuccess(ints: IntArray?) {
            }

            override fun onCalculateRouteFailure(i: Int) {
            }

            override fun onReCalculateRoute(i: Int) {
            }

            override fun onExitPage(i: Int) {

            }

            override fun onStrategyChanged(i: Int) {
            }

            override fun onArrivedWayPoint(i: Int) {
            }

            override fun onMapTypeChanged(i: Int) {
            }

            override fun onNaviDirectionChanged(i: Int) {

            }

            override fun onDayAndNightModeChanged(i: Int) {
            }

            override fun onBroadcastModeChanged(i: Int) {
            }

            override fun onScaleAutoChanged(b: Boolean) {

            }

            override fun getCustomNaviBottomView(): View {
                return View(requireActivity())
            }

            override fun getCustomNaviView(): View {
                return View(requireActivity())
            }

            override fun getCustomMiddleView(): View {
                return View(requireActivity())
            }

            override fun onStopSpeaking() {
            }
        }
        // Opens the SDK's route page with this activity as context, and navigation events arrive
        // on the callback object above.
        AmapNaviPage.getInstance().showRouteActivity(this, params, callback)
    }

    // region MapView lifecycle
    override fun onResume() {
        super.onResume()
        // Each forward runs after the super call, which keeps the MapView in step with the
        // activity's own state.
        mDataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBinding.mapView.onSaveInstanceState(outState)
    }
    // endregion
}
