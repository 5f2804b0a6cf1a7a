/*
 * Fragment that finds nearby bus stops once location permission is granted. It searches AMap for
 * POIs of the bus-stop type around the fix and hands the stations to the view model, whose
 * recommendedCities data fills the adapter. A tapped station is looked up by name with AMap's
 * bus-station search in the city code kept from the last fix, and its lines are passed to the
 * detail screen.
 */
package com.telravio.privacy.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.busline.BusStationQuery
import com.amap.api.services.busline.BusStationSearch
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.dramero.base.base.BaseLazyFragment
import com.quarevel.AdManager
import com.quarevel.FeedAdapter
import com.quarevel.FragmentHomeVpBinding
import com.quarevel.MapMarkerHelper
import com.quarevel.PermissionHelper
import com.quarevel.R
import com.telravio.privacy.repository.bean.HomeStationBean
import com.telravio.privacy.ui.mine.activity.StationDetailActivity
import com.telravio.privacy.ui.travel.HomeVpFragmentViewModel

/**
 * The home tab's station list (fragment_home_vp): the bus stations within a kilometre of the user,
 * nearest first, with a feed ad; a station opens its detail with the lines that stop there.
 */
class HomeVpFragment : BaseLazyFragment<HomeVpFragmentViewModel, FragmentHomeVpBinding>(), AdManager.LocationListener {

    /**
     * Set in initView, so the observer in initDataObserver can feed it.
     */
    private lateinit var adapter: FeedAdapter
    /**
     * Empty until the first successful fix, and reused by openStation's search.
     */
    private var cityCode = ""

    override fun getLayoutId(): Int = R.layout.fragment_home_vp

    override fun initView(savedInstanceState: Bundle?) {
        adapter = FeedAdapter(mViewModel)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
        // The adapter is given the view model and its scroll listeners are registered once the
        // RecyclerView has it.
        adapter.registerScrollListeners()
        // Rows without a station do nothing when tapped.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).station?.let { openStation(it) }
        }
    }

    override fun initDataObserver() {
        mViewModel.recommendedCities.observe(viewLifecycleOwner) { adapter.setFeedItems(it) }
    }

    override fun lazyLoadData() {
        // Posted: this runs while the tab's fragments are being resumed, and the permission request
        // adds a fragment of its own.
        mDataBinding.root.post {
            // Location starts only when every requested permission is granted. Otherwise the list
            // is never filled.
            PermissionHelper.requestPermissions(requireActivity()) { allGranted, _, _ ->
                if (allGranted) {
                    AdManager.Companion.getInstance().startSingleLocation(requireContext(), this, true)
                    AdManager.Companion.getInstance().startLocation()
                }
            }
        }
    }

    override fun onLocationSuccess(
        latitude: Double, longitude: Double, address: String?, poiName: String?,
        cityCode: String?, city: String?, adCode: String?
    ) {
        // A null city code is kept as an empty string.
        this.cityCode = cityCode.orEmpty()
        // 150700: AMap's type of bus stops.
        val query = PoiSearchV2.Query("", "150700", this.cityCode)
        // Only the first page is read, so at most 10 stops are shown.
        query.pageSize = 10
        val search = PoiSearchV2(requireContext(), query)
        // The search is limited to a 1000-metre circle around the fix.
        search.bound = PoiSearchV2.SearchBound(LatLonPoint(latitude, longitude), 1000)
        search.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                val here = LatLng(latitude, longitude)
                // A null result or POI list gives an empty list. Each stop's distance is measured
                // from the fix to the stop's point.
                val stations = result?.pois.orEmpty().map { poi ->
                    val point = LatLng(poi.latLonPoint.latitude, poi.latLonPoint.longitude)
                    // A stop is named like "东湖桥东(公交站)"; the station is the part before "(".
                    HomeStationBean(
                        poi.title.substringBefore("("), MapMarkerHelper.distance(here, point), false,
                        poi.latLonPoint, null, false
                    )
                }
                // The result code is not checked, so a failed search also passes its (empty) list
                // on.
                mViewModel.showStations(stations)
            }

            override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {}
        })
        search.searchPOIAsyn()
    }

    override fun onLocationFailure(errorCode: Int, errorInfo: String?) {}

    /** Opens StationDetailActivity (extra "bean") with the lines of the station, less the suspended ones. */
    private fun openStation(station: HomeStationBean) {
        // Searches by the station's short name in the city of the last fix.
        val search = BusStationSearch(requireContext(), BusStationQuery(station.stationName, cityCode))
        // Lines are taken from the first station whose name equals the tapped one exactly. With no
        // such station the list is empty, and the detail screen still opens.
        search.setOnBusStationSearchListener { result, _ ->
            val lines = result?.busStations?.firstOrNull { it.busStationName == station.stationName }
                ?.busLineItems.orEmpty().filterNot { it.busLineName.contains("停运") }
            startActivity(
                Intent(requireContext(), StationDetailActivity::class.java)
                    .putExtra("bean", station.copy(busLines = ArrayList(lines)))
            )
        }
        search.searchBusStationAsyn()
    }
}
