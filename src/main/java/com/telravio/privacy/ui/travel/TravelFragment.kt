/*
 * Builds the travel tab as a column of TextView rows appended straight to the layout's root. The
 * root must be a LinearLayout for the cast in addRow to hold. Most rows start a screen directly.
 * The guide rows go through openGuide, which passes a travelType int so one screen class can show
 * several guides.
 */
package com.telravio.privacy.ui.travel

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.dramero.base.base.BaseLazyFragment
import com.quarevel.FragmentTravelBinding
import com.quarevel.R
import com.telravio.privacy.foot.TravelActivity
import com.telravio.privacy.ui.card.CardManagerActivity
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.activity.RideBusCodeActivity
import com.telravio.privacy.ui.light.LightActivity
import com.telravio.privacy.ui.mine.activity.AddCostActivity
import com.telravio.privacy.ui.ridecard.RideCardManagerActivity

/**
 * The travel tab (fragment_travel): the travel log, the lit cities, the trip costs and the saved
 * places, then the ride guides (scan-code guides and the ride-by-phone guides).
 */
class TravelFragment : BaseLazyFragment<TravelFragmentViewModel, FragmentTravelBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_travel

    override fun initView(savedInstanceState: Bundle?) {
        addRow("我的足迹") { TravelActivity.start(requireContext()) }
        addRow("点亮城市") { LightActivity.start(requireContext()) }
        addRow("出行花费") { startActivity(Intent(requireContext(), AddCostActivity::class.java)) }
        addRow("常去地点") { startActivity(Intent(requireContext(), LocationSettingActivity::class.java)) }
        // The same screen serves the bus and metro codes; travelType 0 or 1 picks which.
        addRow("公交乘车码") { openGuide(RideBusCodeActivity::class.java, 0) }
        addRow("地铁乘车码") { openGuide(RideBusCodeActivity::class.java, 1) }
        addRow("支付宝乘车码") { openGuide(UseRideCodeActivity::class.java, 0) }
        addRow("乘车卡") { startActivity(Intent(requireContext(), RideCardManagerActivity::class.java)) }
        addRow("NFC读卡") { startActivity(Intent(requireContext(), CardManagerActivity::class.java)) }
        // The list index becomes travelType: 支付宝如何扫码乘公交 opens TravelDetailsActivity with 0,
        // 微信如何扫码乘公交 with 1, and 支付宝怎么乘地铁 with 2.
        listOf("支付宝如何扫码乘公交", "微信如何扫码乘公交", "支付宝怎么乘地铁").forEachIndexed { travelType, title ->
            addRow(title) { openGuide(TravelDetailsActivity::class.java, travelType) }
        }
        // This list restarts at 0 for a different screen, so 文明乘车倡议书 sends RideBusDetailsActivity
        // travelType 2.
        listOf("微信怎么乘地铁", "NFC怎么刷公交地铁", "文明乘车倡议书").forEachIndexed { travelType, title ->
            addRow(title) { openGuide(RideBusDetailsActivity::class.java, travelType) }
        }
    }

    /**
     * Each row is added after whatever the root already holds, in call order.
     */
    private fun addRow(title: String, open: () -> Unit) {
        val row = TextView(requireContext())
        row.text = title
        row.setOnClickListener { open() }
        (mDataBinding.root as LinearLayout).addView(row)
    }

    /**
     * screen is any Activity class, and travelType is the only extra given.
     */
    private fun openGuide(screen: Class<*>, travelType: Int) {
        val intent = Intent(requireContext(), screen)
        intent.putExtra("travelType", travelType)
        startActivity(intent)
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
