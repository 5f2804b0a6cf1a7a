package com.telravio.privacy.ui.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.amap.api.location.AMapLocationClient
import com.quarevel.AdManager
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.repository.bean.HomeStationBean
import com.telravio.privacy.tap
import com.telravio.privacy.texts
import com.telravio.privacy.ui.home.activity.SelectCityActivity
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.activity.StationDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab of the main screen: the chosen bus city and the bus stations near the user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2400dp")
class HomeTabTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppServerSetup.server
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AMapLocationClient.setDeviceLocation(39.913, 116.419, "北京市", "010", "110101", "玉府街", 0f)
    }

    @After
    fun tearDown() {
        AMapLocationClient.clearDeviceLocation()
        AdManager.setInstance(null)
    }

    @Test
    fun homeShowsTheChosenCityAndTheStationsNearby() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals("北京市", home.mDataBinding.titleText.text.toString())

        // The stations within a kilometre, nearest first; one opens its detail with its lines.
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeVpFragment>().single().mDataBinding.recyclerView
        AppServerSetup.idleUntil { texts(list).size >= 4 }
        assertEquals(listOf("东湖桥东", "535米", "灯影口"), texts(list).take(3))
        tap(list, "灯影口")
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(StationDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("3路(菜园口--北新坊)", detail.getParcelableExtra<HomeStationBean>("bean")!!.busLines!![0].busLineName)

        // A city chosen in the city list shows when the user is back.
        home.mDataBinding.titleText.performClick()
        val cities = Robolectric.buildActivity(SelectCityActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        AppServerSetup.idleUntil { cities.mDataBinding.recyclerView.adapter!!.itemCount > 0 }
        tap(cities.mDataBinding.recyclerView, "杭州市")
        controller.pause().resume()
        assertEquals("杭州市", home.mDataBinding.titleText.text.toString())
    }
}
