/*
 * Fills the toolbox tab with plain TextView rows added to four containers of its layout, and sets
 * the three group titles. Each row gets a click lambda that starts another screen. The weather row
 * reads the saved city from NaviSettings as JSON. The nearby rows pass a search word to
 * NearServiceActivity. The feed ad is requested in lazyLoadData, into flRoot, not in initView.
 */
package com.telravio.privacy.ui.toolbox

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.dramero.base.base.BaseLazyFragment
import com.quarevel.FragmentToolboxBinding
import com.quarevel.R
import com.didichuxing.doraemonkit.util.GsonUtils
import com.quarevel.NaviSettings
import com.telravio.privacy.ui.citylist.CityListActivity
import com.telravio.privacy.ui.flashlight.FlashLightActivity
import com.telravio.privacy.ui.home.bean.CityBean
import com.telravio.privacy.ui.mine.activity.LicensePlateActivity
import com.telravio.privacy.ui.mine.activity.NavigationTipsActivity
import com.telravio.privacy.ui.mine.activity.NearbyStationActivity
import com.telravio.privacy.ui.near.NearServiceActivity
import com.telravio.privacy.ui.subway.SubwayActivity
import com.telravio.privacy.ui.toolbox.activity.BusTipsActivity
import com.telravio.privacy.ui.toolbox.activity.CalculateDistanceActivity
import com.telravio.privacy.ui.toolbox.activity.ScanTipsActivity
import com.telravio.privacy.ui.toolbox.activity.SpeedActivity
import com.telravio.privacy.ui.toolbox.activity.TipsActivity
import com.telravio.privacy.ui.weather.LocalWeatherActivity
import com.telravio.privacy.ui.toolbox.viewmodel.ToolBoxFragmentViewModel

/**
 * The toolbox tab (fragment_toolbox): three titled groups of tools, each row opening its screen,
 * and a feed ad below them.
 */
class ToolboxFragment : BaseLazyFragment<ToolBoxFragmentViewModel, FragmentToolboxBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_toolbox

    override fun initView(savedInstanceState: Bundle?) {
        // Rows are appended, so each container shows them in the order of these calls.
        mDataBinding.run {
            tvCopyright.text = "实用工具"
            addRow(llBottom, "手电筒") { startActivity(Intent(requireContext(), FlashLightActivity::class.java)) }
            addRow(llBottom, "指南针") { startActivity(Intent(requireContext(), CompassFragment::class.java)) }
            addRow(llBottom, "测速仪") { startActivity(Intent(requireContext(), SpeedActivity::class.java)) }
            addRow(llFooter, "测距") { startActivity(Intent(requireContext(), CalculateDistanceActivity::class.java)) }
            addRow(llFooter, "车牌归属地") { startActivity(Intent(requireContext(), LicensePlateActivity::class.java)) }
            addRow(llFooter, "地铁图") { startActivity(Intent(requireContext(), SubwayActivity::class.java)) }
            addRow(llFooter, "城市天气") { openWeather() }
            addRow(llFooter, "全国城市") { startActivity(Intent(requireContext(), CityListActivity::class.java)) }
            tvContact.text = "周边服务"
            // The searchText extra is the word NearServiceActivity searches for, for example 加油站
            // here and 充电 for the next row.
            addRow(llMiddle, "附近加油站") { openNearService("加油站") }
            addRow(llMiddle, "附近充电桩") { openNearService("充电") }
            addRow(llMiddle, "附近站点") { startActivity(Intent(requireContext(), NearbyStationActivity::class.java)) }
            tvName.text = "乘车指南"
            addRow(llTop, "公交乘车指南") { BusTipsActivity.startActivity(0, requireContext()) }
            addRow(llTop, "公交扫码乘车指南") { ScanTipsActivity.startActivity(0, requireContext()) }
            addRow(llTop, "出行指南") { TipsActivity.startActivity(0, requireContext()) }
            addRow(llTop, "卫星导航主要原理") { startActivity(Intent(requireContext(), NavigationTipsActivity::class.java)) }
        }
    }

    /**
     * Builds a bare TextView with no layout params or style, so it takes the container's defaults.
     * title is the shown text, and open runs on each tap.
     */
    private fun addRow(group: LinearLayout, title: String, open: () -> Unit) {
        val row = TextView(requireContext())
        row.text = title
        row.setOnClickListener { open() }
        group.addView(row)
    }

    /** The weather of the chosen bus city; before a choice, of the app's default city (北京, id 73). */
    private fun openWeather() {
        // thirdCityInfo holds the chosen city as JSON. When it yields no object, city is null and
        // the defaults below apply.
        val city = GsonUtils.getGson().fromJson(NaviSettings.INSTANCE.thirdCityInfo, CityBean::class.java)
        val intent = Intent(requireContext(), LocalWeatherActivity::class.java)
        // Each field falls back on its own. A saved city without a cityid still opens with its own
        // name but areaId 73.
        intent.putExtra("cityName", city?.city ?: "北京市")
        intent.putExtra("areaId", city?.cityid ?: "73")
        startActivity(intent)
    }

    /**
     * Every nearby search opens the same screen; only the searchText extra differs.
     */
    private fun openNearService(searchText: String) {
        val intent = Intent(requireContext(), NearServiceActivity::class.java)
        intent.putExtra("searchText", searchText)
        startActivity(intent)
    }

    override fun initDataObserver() {
    }

    /**
     * adStartFeed passes flRoot on to the feed ad request, so the ad is added inside that
     * container.
     */
    override fun lazyLoadData() {
        adStartFeed(mDataBinding.flRoot)
    }
}
