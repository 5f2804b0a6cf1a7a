/*
 * Listener for the home layout's address buttons. It opens the address picker with a home or
 * company type, navigation to a saved address, or the saved-places screen. It stays subscribed to
 * EventBus while the layout is attached, and saves a picked home or company as JSON in
 * NaviSettings before showing it in the layout.
 */
package com.telravio.privacy.ui.home.widget

import android.content.Intent
import android.view.View
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.quarevel.NaviSettings
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.bean.AddressBeanEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * What the home tab's address buttons do: an unset home or company opens the address picker, a
 * set one opens navigation to it, and the set view opens the saved places. The picker posts the
 * chosen place as an AddressBeanEvent; a home or company pick is saved and shown in the layout.
 */
class HomeAddressActions(private val layout: HomeContentLayout) : HomeContentLayout.AddressActionListener {

    /**
     * Registered at once, and again on each reattach. The isRegistered checks matter because
     * EventBus throws when an object is registered twice.
     */
    init {
        EventBus.getDefault().register(this)
        layout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!EventBus.getDefault().isRegistered(this@HomeAddressActions)) {
                    EventBus.getDefault().register(this@HomeAddressActions)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (EventBus.getDefault().isRegistered(this@HomeAddressActions)) {
                    EventBus.getDefault().unregister(this@HomeAddressActions)
                }
            }
        })
    }

    override fun onNavigateTo(bean: AddressBean) {
        val intent = Intent(layout.context, NavDestinationActivity::class.java)
        // A missing latitude or longitude becomes 0.0.
        intent.putExtra(NavDestinationActivity.getLatLngKey(), LatLng(bean.lat ?: 0.0, bean.lng ?: 0.0))
        intent.putExtra(NavDestinationActivity.getAddressKey(), bean.addressDetail)
        intent.putExtra(NavDestinationActivity.getTitleKey(), bean.addressName)
        intent.putExtra(NavDestinationActivity.getPoiIdKey(), bean.poiId)
        layout.context.startActivity(intent)
    }

    override fun onSetHome() = pick(LocationSearchActivity.TYPE_SET_HOME)

    override fun onSetCompany() = pick(LocationSearchActivity.TYPE_SET_COMPANY)

    override fun onManageAddresses() {
        layout.context.startActivity(Intent(layout.context, LocationSettingActivity::class.java))
    }

    /**
     * The type passed here comes back in the picker's AddressBeanEvent and chooses what
     * onAddressPicked saves.
     */
    private fun pick(type: Int) {
        val intent = Intent(layout.context, LocationSearchActivity::class.java)
        intent.putExtra(LocationSearchActivity.TYPE_SET_TYPE, type)
        layout.context.startActivity(intent)
    }

    /**
     * With the default thread mode this runs on the thread that posted the event.
     */
    @Subscribe
    fun onAddressPicked(event: AddressBeanEvent) {
        val bean = AddressBean(event.addressName, event.addressDetail, event.lat, event.lng, event.poiId, event.type)
        // Events of any other type are ignored.
        when (event.type) {
            LocationSearchActivity.TYPE_SET_HOME -> {
                // Saved as JSON before the layout is updated, so a later read finds the same
                // address.
                NaviSettings.INSTANCE.setLocationHomeInfo(Gson().toJson(bean))
                layout.setLocationHomeInfo(bean)
            }
            LocationSearchActivity.TYPE_SET_COMPANY -> {
                NaviSettings.INSTANCE.setLocationCompanyInfo(Gson().toJson(bean))
                layout.setLocationCompanyInfo(bean)
            }
        }
    }
}
