/*
 * Opens the destination navigation screen for one saved address, passing its coordinates, address
 * text, name and POI id as extras. Being a () -> Unit function object, it can be handed to code
 * that expects a plain callback.
 */
package com.telravio.privacy.ui.near

import android.content.Intent
import com.amap.api.maps.model.LatLng
import com.telravio.privacy.db.table.AlwaysAddressBean
import com.telravio.privacy.ui.home.activity.NavDestinationActivity

class NavigateToDestinationAction(private val activity: NearServiceActivity, private val bean: AlwaysAddressBean) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity.requireContext(), NavDestinationActivity::class.java)
        // Latitude and longitude travel as a single LatLng extra built from the bean's lat and
        // lng.
        intent.putExtra(NavDestinationActivity.getLatLngKey(), LatLng(bean.lat, bean.lng))
        intent.putExtra(NavDestinationActivity.getAddressKey(), bean.searchAddress)
        intent.putExtra(NavDestinationActivity.getTitleKey(), bean.searchName)
        intent.putExtra(NavDestinationActivity.getPoiIdKey(), bean.poiId)
        intent.putExtra(NavDestinationActivity.getComeFormKey(), "0")
        activity.startActivity(intent)
    }
}
