/*
 * The fragment lists bus routes between the current location from AdManager and the destination
 * held by the host RouterPlanActivity, using AMap RouteSearch. initView reads the mode and
 * direction flag from the arguments, creates the RouteSearch with this fragment as its listener,
 * and wires the list adapter. lazyLoadData then starts the asynchronous bus query.
 * onBusRouteSearched stores the result, sorts its paths for modes 3 and 0, and fills the adapter.
 * A row click opens RouterPlanDetailActivity with the stored result and the row index.
 * requestRoute relies on mRouteSearch, which is only assigned in initView.
 */
package com.quarevel

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.dramero.base.base.BaseLazyFragment
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import com.telravio.privacy.ui.router.activity.RouterPlanActivity
import com.telravio.privacy.ui.router.activity.RouterPlanDetailActivity

/**
 * 路线列表
 */
class RouteResultFragment : BaseLazyFragment<HomeFragmentViewModel, FragmentRouteBinding>(),
    RouteSearch.OnRouteSearchListener {

    companion object {
        /**
         * The two values are stored under keys that initView reads back. For example,
         * newInstance(3, true) sorts paths by walking distance and swaps origin and destination.
         */
        fun newInstance(busMode: Int, busSwitch: Boolean): RouteResultFragment {
            val fragment = RouteResultFragment()
            val args = Bundle()
            args.putInt("ARGUMENT_MODE", busMode)
            args.putBoolean("ARGUMENT_SWITCH", busSwitch)
            fragment.arguments = args
            return fragment
        }
    }

    private var routeMode: Int = 0
    private var reverse: Boolean = false
    private lateinit var mRouteSearch: RouteSearch
    private lateinit var mListAdapter: FlexBusPathAdapter
    /**
     * Kept so a row click can pass the whole result to the detail screen. It stays null until a
     * successful search, so clicks before then do nothing.
     */
    private var busRouteResult: BusRouteResult? = null


    private fun bindAdapterClickListener() {
        mDataBinding.apply {
            mListAdapter.setOnItemClickListener { adapter, view, position ->
                this@RouteResultFragment.onAdapterItemClick(adapter, view, position)
            }
        }
    }

    /**
     * The sort in onBusRouteSearched reorders result.paths in place, and that is the same object
     * stored here. So the clicked position indexes the path list in the order the detail screen
     * receives.
     */
    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //跳转到路线详情
        busRouteResult?.let {
            // The host must be a RouterPlanActivity for this cast to succeed. The destination
            // extra is null when destinationBean is null.
            val destinationBean = (activity as RouterPlanActivity).destinationBean
            val intent = Intent(requireActivity(), RouterPlanDetailActivity::class.java)
            intent.putExtra("ARGUMENT_BUS_LINE_POSITION", position)
            intent.putExtra("ARGUMENT_BUS_RESULT", it)
            intent.putExtra("ARGUMENT_DESTINATION", destinationBean?.name)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_router_plan_page
    }

    override fun initDataObserver() {

    }

    private fun requestRoute() {
        // A missing current location falls back to 0.0 for each coordinate, and so does a missing
        // destination below.
        val start = LatLonPoint(AdManager.Companion.getInstance().latLng?.latitude ?: 0.0,
            AdManager.Companion.getInstance().latLng?.longitude ?: 0.0)
        val destinationBean = (activity as RouterPlanActivity).destinationBean
        val end = LatLonPoint(destinationBean?.latlng?.latitude ?: 0.0,
            destinationBean?.latlng?.longitude ?: 0.0)
        // When reverse is true, the destination becomes the origin, so the query runs back toward
        // the current location.
        val fromAndTo1 = if (reverse) RouteSearch.FromAndTo(end, start) else RouteSearch.FromAndTo(start, end)
        // routeMode is passed through as the bus query mode, and the city code is taken from
        // AdManager.
        val query = RouteSearch.BusRouteQuery(fromAndTo1, routeMode,
            AdManager.Companion.getInstance().cityCode, 0)
        // The answer arrives later in onBusRouteSearched through the listener registered in
        // initView.
        mRouteSearch.calculateBusRouteAsyn(query)
    }

    override fun initView(state: Bundle?) {
        // Without arguments, routeMode stays 0 and reverse stays false.
        arguments?.apply {
            routeMode = getInt("ARGUMENT_MODE")
            reverse = getBoolean("ARGUMENT_SWITCH")
        }
        mRouteSearch = RouteSearch(this.requireContext())
        mRouteSearch.setRouteSearchListener(this)
        mDataBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mListAdapter = FlexBusPathAdapter(requireActivity())
            recyclerView.adapter = mListAdapter
            // This must run after mListAdapter is assigned on the line above, because the listener
            // is set on that adapter.
            bindAdapterClickListener()
        }
    }

    override fun lazyLoadData() {
        requestRoute()
    }


    /**
     * A non-success code or a null path list leaves both the list and busRouteResult unchanged. An
     * empty path list is stored but never shown.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, code: Int) {
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.paths == null) return
            this.busRouteResult = result
            if (result.paths.size > 0) {
                val paths = result.paths
                // Mode 3 sorts by ascending walkDistance and mode 0 by ascending duration; any
                // other mode keeps the order returned by the service. For example, durations 1800
                // and 1200 become 1200 first.
                if (routeMode == 3) {
                    if (paths.size > 1) paths.sortWith(WalkDistanceComparator())
                } else if (routeMode == 0) {
                    if (paths.size > 1) paths.sortWith(DurationComparator())
                }
                mListAdapter.setList(paths)
            }
        }
    }

    /**
     * compareValues gives an ascending order, so shorter trips come first.
     */
    class DurationComparator : Comparator<BusPath> {
        override fun compare(left: BusPath, right: BusPath): Int {
            return compareValues(left.duration, right.duration)
        }
    }

    class WalkDistanceComparator : Comparator<BusPath> {
        override fun compare(left: BusPath, right: BusPath): Int {
            return compareValues(left.walkDistance, right.walkDistance)
        }
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, code: Int) {
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, code: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, code: Int) {
    }
}
