/*
 * Lets the user view and edit four saved places (home, company and two favorite slots), each kept
 * as a JSON string in NaviSettings. On start each stored string is parsed with Gson into an
 * AddressBean field, and refreshViews copies those fields onto the layout. Click handlers either
 * open NavDestinationActivity for a home or company address that is already set, or launch
 * LocationSearchActivity with a "TYPE_SET_TYPE" slot code. The result returns through
 * locationLauncher, whose callback writes the chosen AddressBean to the matching field and to
 * NaviSettings, then refreshes the views. The intents, the result callback and the delete events
 * share the same slot codes: 0 home, 1 company, 5 first favorite, 7 second favorite.
 */
package com.telravio.privacy.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.quarevel.ActivityLocationSettingBinding2
import com.quarevel.NaviSettings
import org.greenrobot.eventbus.EventBus
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.amap.api.maps.model.LatLng
import com.dramero.base.base.AdBaseActivity
import com.google.gson.Gson
import com.telravio.privacy.event.DeleteAddressEvent
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.viewmodel.LocationSettingActivityViewModel

class LocationSettingActivity :
    AdBaseActivity<LocationSettingActivityViewModel, ActivityLocationSettingBinding2>() {

    companion object {
        const val TYPE_DRIVE = 0
        const val TYPE_RIDE = 1
        const val TYPE_WALK = 2
    }

    /**
     * The four slots hold the state shown on screen, and null means the slot is unset. Each field
     * is changed only together with its NaviSettings entry, so the screen and storage stay in
     * step.
     */
    private var homeAddress: AddressBean? = null
    private var companyAddress: AddressBean? = null
    private var favoriteAddressOne: AddressBean? = null
    private var favoriteAddressTwo: AddressBean? = null

    /**
     * Click handlers read this lateinit only when tapped, so it is set before any launch even
     * though it is registered after bindClickListeners.
     */
    private lateinit var locationLauncher: ActivityResultLauncher<Intent>


    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "常去地点"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }

        //读取缓存里的位置
        val gson = Gson()
        // The empty-string check skips parsing for slots the clear buttons have blanked, so those
        // fields stay null.
        NaviSettings.INSTANCE.getLocationHomeInfo().takeIf { it.isNotEmpty() }?.let {
            homeAddress = gson.fromJson(it, AddressBean::class.java)
        }

        NaviSettings.INSTANCE.getLocationCompanyInfo().takeIf { it.isNotEmpty() }?.let {
            companyAddress = gson.fromJson(it, AddressBean::class.java)
        }

        NaviSettings.INSTANCE.getLocationInfoAlways1().takeIf { it.isNotEmpty() }?.let {
            favoriteAddressOne = gson.fromJson(it, AddressBean::class.java)
        }

        NaviSettings.INSTANCE.getLocationInfoAlways2().takeIf { it.isNotEmpty() }?.let {
            favoriteAddressTwo = gson.fromJson(it, AddressBean::class.java)
        }

        // Fields are loaded before this call, so the first render already shows "修改" or "设置" for
        // each stored slot.
        refreshViews()
        adStartFeed(mDataBinding.adContainer)
        bindClickListeners()

        locationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // 获取确认后的数据
                    val type = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
                    // This is null when the search screen returns no data. The slot is then
                    // assigned null and its JSON is written from that null.
                    val addressBean = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
                    val gson = Gson()
                    // The slot code decides which field and which NaviSettings key get updated.
                    // For example, type 1 updates companyAddress. A missing extra defaults to 0
                    // and goes to home, while 7 or a null type (no data at all) goes to the else
                    // branch.
                    when (type) {
                        0 -> {
                            homeAddress = addressBean
                            val json = gson.toJson(homeAddress)
                            NaviSettings.INSTANCE.setLocationHomeInfo(json)
                        }
                        1 -> {
                            companyAddress = addressBean
                            val json = gson.toJson(companyAddress)
                            NaviSettings.INSTANCE.setLocationCompanyInfo(json)
                        }
                        5 -> {
                            favoriteAddressOne = addressBean
                            val json = gson.toJson(favoriteAddressOne)
                            NaviSettings.INSTANCE.setLocationInfoAlways1(json)
                        }
                        else -> {
                            // Slot code 7 is handled here, so any code other than 0, 1 or 5 also
                            // replaces the second favorite.
                            favoriteAddressTwo = addressBean
                            val json = gson.toJson(favoriteAddressTwo)
                            NaviSettings.INSTANCE.setLocationInfoAlways2(json)
                        }
                    }
                    refreshViews()
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_location_setting
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {
    }

    /**
     * Rebuilds every slot from the fields alone, so it can run after any change. Home and company
     * rows only switch their text and button label. The favorite rows are hidden when their slot
     * is empty.
     */
    private fun refreshViews() {
        if (homeAddress == null) {
            mDataBinding.tvLocationHome.text = ""
            mDataBinding.btnSetHome.text = "设置"
        } else {
            mDataBinding.btnSetHome.text = "修改"
            mDataBinding.tvLocationHome.text = homeAddress?.addressDetail
            mDataBinding.tvLocationHome.show()
        }

        if (companyAddress == null) {
            mDataBinding.tvLocationCompany.text = ""
            mDataBinding.btnSetCompany.text = "设置"
        } else {
            mDataBinding.btnSetCompany.text = "修改"
            mDataBinding.tvLocationCompany.text = companyAddress?.addressDetail
            mDataBinding.tvLocationCompany.show()
        }

        if (favoriteAddressOne == null) {
            mDataBinding.llEditAlway1.hide()
        } else {
            mDataBinding.llEditAlway1.show()
            mDataBinding.tvFavoriteOneName.text = favoriteAddressOne?.addressName
            mDataBinding.tvFavoriteOneAddress.text = favoriteAddressOne?.addressDetail
        }

        if (favoriteAddressTwo == null) {
            mDataBinding.llEditAlway2.hide()
        } else {
            mDataBinding.llEditAlway2.show()
            mDataBinding.tvFavoriteTwoName.text = favoriteAddressTwo?.addressName
            mDataBinding.tvFavoriteTwoAddress.text = favoriteAddressTwo?.addressDetail
        }

        // The add entry is hidden only when both favorite slots are full. This means that whenever
        // it can be tapped, at least one slot is free.
        if (favoriteAddressOne != null && favoriteAddressTwo != null) {
            mDataBinding.spAddAddress.hide()
        } else {
            mDataBinding.spAddAddress.show()
        }
    }

    /**
     * Wires every entry point to a slot code. Codes 0, 1, 5 and 7 here must match the branches in
     * the locationLauncher callback.
     */
    private fun bindClickListeners() {
        mDataBinding.tvLocationCompany.setOnClickListener {
            // A set company address opens navigation directly. An unset one starts a search for
            // slot 1 instead.
            if (companyAddress != null) {
                val intent = Intent(this, NavDestinationActivity::class.java)
                // Missing coordinates fall back to 0.0, so the LatLng is always built even when
                // lat or lng is null.
                intent.putExtra(
                    NavDestinationActivity.getLatLngKey(), LatLng(
                        companyAddress?.lat ?: 0.0,
                        companyAddress?.lng ?: 0.0
                    )
                )
                intent.putExtra(NavDestinationActivity.getAddressKey(), companyAddress?.addressDetail)
                intent.putExtra(NavDestinationActivity.getTitleKey(), companyAddress?.addressName)
                intent.putExtra(NavDestinationActivity.getPoiIdKey(), companyAddress?.poiId)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), LocationSearchActivity::class.java)
                intent.putExtra(
                    "TYPE_SET_TYPE",
                    1
                )
                locationLauncher.launch(intent)
            }
        }

        mDataBinding.btnSetCompany.setOnClickListener {
            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            intent.putExtra(
                "TYPE_SET_TYPE",
                1
            )
            locationLauncher.launch(intent)
        }
        // Always searches again for slot 0, even if a home address exists, which lets the user
        // replace it.
        mDataBinding.btnSetHome.setOnClickListener {

            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            intent.putExtra("TYPE_SET_TYPE", 0)
            locationLauncher.launch(intent)
        }
        // Mirrors the company row: a set home address navigates, an unset one searches for slot 0.
        mDataBinding.tvLocationHome.setOnClickListener {
            if (homeAddress == null) {
                val intent = Intent(requireContext(), LocationSearchActivity::class.java)
                intent.putExtra(
                    "TYPE_SET_TYPE",
                    0
                )
                locationLauncher.launch(intent)
            } else {
                val intent = Intent(this, NavDestinationActivity::class.java)
                intent.putExtra(
                    NavDestinationActivity.getLatLngKey(), LatLng(
                        homeAddress?.lat ?: 0.0,
                        homeAddress?.lng ?: 0.0
                    )
                )
                intent.putExtra(NavDestinationActivity.getAddressKey(), homeAddress?.addressDetail)
                intent.putExtra(NavDestinationActivity.getTitleKey(), homeAddress?.addressName)
                intent.putExtra(NavDestinationActivity.getPoiIdKey(), homeAddress?.poiId)
                startActivity(intent)
            }
        }


        // Fills the first free slot. Slot one empty gives 5, and slot one set gives 7. If slot two
        // is full but slot one is empty, the search still targets 5.
        mDataBinding.spAddAddress.setOnClickListener {
            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            if (favoriteAddressOne == null) {
                intent.putExtra(
                    "TYPE_SET_TYPE",
                    5
                )
            } else {
                intent.putExtra(
                    "TYPE_SET_TYPE",
                    7
                )
            }
            locationLauncher.launch(intent)
        }
        // Always targets slot 5, so a result replaces whatever favoriteAddressOne held.
        mDataBinding.btnAddFavorite.setOnClickListener {
            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            intent.putExtra(
                "TYPE_SET_TYPE",
                5
            )
            locationLauncher.launch(intent)
        }
        // Writes an empty string rather than removing the key, which the load step treats as
        // unset. It then refreshes the views and announces the deletion with code 5.
        mDataBinding.btnClearFavoriteOne.setOnClickListener {
            NaviSettings.INSTANCE.setLocationInfoAlways1("")
            favoriteAddressOne = null
            refreshViews()
            postDeleteEvent(5)
        }
        // Tapping the second favorite row re-searches slot 7 and overwrites it on success.
        mDataBinding.favoriteTwoRow.setOnClickListener {
            val intent = Intent(requireContext(), LocationSearchActivity::class.java)
            intent.putExtra(
                "TYPE_SET_TYPE",
                7
            )
            locationLauncher.launch(intent)
        }
        // Same sequence as clearing slot one, but for slot 7 and its own NaviSettings key.
        mDataBinding.btnClearFavoriteTwo.setOnClickListener {
            NaviSettings.INSTANCE.setLocationInfoAlways2("")
            favoriteAddressTwo = null
            refreshViews()
            postDeleteEvent(7)
        }
    }

    /**
     * Posts the cleared slot code on the default EventBus so subscribers elsewhere can drop that
     * address. Only the two favorite clear buttons call this, with 5 or 7.
     */
    private fun postDeleteEvent(type: Int) {
        val deleteAddressEvent = DeleteAddressEvent(type)
        EventBus.getDefault().post(deleteAddressEvent)
    }
}
