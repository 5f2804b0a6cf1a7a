/*
 * Fragment showing bus stops near the user. lazyLoadData starts a single location fix with this
 * fragment as listener. A fix starts an AMap POI search of the bus-station type in a circle around
 * it, and the search result fills the list or shows a message. Tapping a station's button sends
 * its coordinates, address, name and POI id to NavDestinationActivity.
 */
package com.telravio.privacy.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.base.BaseViewModel
import com.quarevel.AdManager
import com.quarevel.FragmentToBinding
import com.quarevel.PoiSearchAdapter
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.telravio.privacy.ui.home.activity.NavDestinationActivity

/**
 * 附近站点: the bus stations within [RADIUS] metres of the located position, nearest first; a
 * station's button opens navigation to it.
 */
class ToFragment : BaseLazyFragment<BaseViewModel<*>, FragmentToBinding>(), AdManager.LocationListener,
    PoiSearchV2.OnPoiSearchListener {

    /**
     * Shared by every search this fragment starts.
     */
    companion object {
        /** AMap's type code of bus stations. */
        const val STATION_TYPE = "150700"
        /**
         * The search circle's radius in metres.
         */
        const val RADIUS = 1000
    }

    /**
     * Built as a property but only used after requireContext is valid, since the click comes from
     * a shown row.
     */
    private val stationAdapter = PoiSearchAdapter { bean, _ ->
        val intent = Intent(requireContext(), NavDestinationActivity::class.java)
        intent.putExtra(NavDestinationActivity.getLatLngKey(), LatLng(bean.lat, bean.lng))
        intent.putExtra(NavDestinationActivity.getAddressKey(), bean.searchAddress)
        intent.putExtra(NavDestinationActivity.getTitleKey(), bean.searchName)
        intent.putExtra(NavDestinationActivity.getPoiIdKey(), bean.poiId)
        startActivity(intent)
    }

    override fun getLayoutId(): Int = R.layout.fragment_to

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.tvTitle.text = "附近站点"
        mDataBinding.rvLinks.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvLinks.adapter = stationAdapter
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        // No permission request is made here, unlike HomeVpFragment.
        AdManager.Companion.getInstance().startSingleLocation(requireContext(), this, true)
        AdManager.Companion.getInstance().startLocation()
    }

    override fun onLocationSuccess(
        latitude: Double,
        longitude: Double,
        address: String,
        poiName: String,
        cityCode: String,
        city: String,
        adCode: String
    ) {
        // An empty keyword searches by type alone within the located city.
        val query = PoiSearchV2.Query("", STATION_TYPE, cityCode)
        val poiSearch = PoiSearchV2(requireContext(), query)
        // Limits the search to RADIUS metres around the fix.
        poiSearch.bound = PoiSearchV2.SearchBound(LatLonPoint(latitude, longitude), RADIUS)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    /**
     * On failure the list stays unshown and only this message tells the user.
     */
    override fun onLocationFailure(errorCode: Int, errorInfo: String) {
        mDataBinding.tvSubtitle.text = "定位失败，无法查找附近站点"
    }

    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        val pois = result?.pois
        // 1000 is AMap's success code. A failed search and an empty one both show the no-stations
        // message.
        if (rCode == 1000 && !pois.isNullOrEmpty()) {
            stationAdapter.setList(pois)
            mDataBinding.tvSubtitle.hide()
            mDataBinding.rvLinks.show()
        } else {
            mDataBinding.tvSubtitle.text = "附近暂无公交站"
            mDataBinding.tvSubtitle.show()
        }
    }

    override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {
    }
}
