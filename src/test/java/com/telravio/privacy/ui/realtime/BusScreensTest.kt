/*
 * Checks the line search, a station's line list and the real-time line screen under Robolectric on
 * a large screen configuration, reading rows with texts and tapping them by their text with tap.
 * Policy consent is set before each test so that screens gated on SdkSettings proceed. realtime
 * opens the real-time screen for one fixed line, optionally with a current station, and waits
 * until the station list has rows; current reads the station the header names. The refresh test
 * counts adapter onChanged calls while moving the main looper's clock, to pin the 45 second
 * refresh period.
 */
package com.telravio.privacy.ui.realtime

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.core.LatLonPoint
import com.quarevel.AdManager
import com.quarevel.NaviSettings
import com.quarevel.SdkSettings
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.repository.bean.BusLineBean
import com.telravio.privacy.repository.bean.HomeStationBean
import com.telravio.privacy.tap
import com.telravio.privacy.texts
import com.telravio.privacy.ui.home.activity.SearchBusLineMoreActivity
import com.telravio.privacy.ui.mine.activity.StationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Bus lines, a station's lines and the real-time line. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2400dp")
class BusScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The line every real-time test opens, with the id bj3-0.
     */
    private val line3 = BusLineBean("bj3-0", "3", "3", "菜园口", "北新坊")

    @Before
    fun setUp() {
        AppServerSetup.server
        SdkSettings.INSTANCE.setAgreedPolicy(true)
    }

    private fun realtime(station: String?): RealtimeBusLineActivity {
        val intent = Intent(app, RealtimeBusLineActivity::class.java).putExtra("ARGUMENT_BUS_LINE", line3)
        // Without this extra the screen picks its own current station, as the last test checks.
        station?.let { intent.putExtra("ARGUMENT_CURRENT_STATION", it) }
        // The station list only fills after the server's answer, so the screen is returned once it
        // has rows.
        return Robolectric.buildActivity(RealtimeBusLineActivity::class.java, intent).setup().get().also { screen ->
            AppServerSetup.idleUntil { screen.mDataBinding.stationList.recyclerView.adapter!!.itemCount > 0 }
        }
    }

    /** The name the line's header shows as the current station. */
    private fun current(screen: RealtimeBusLineActivity) = texts(screen.mDataBinding.busInfo)[0]

    @Test
    fun moreLinesOfTheChosenCityOpenTheLineAfterTheRewardVideo() {
        // The stored city (cityid 120) decides where keyword 7 is searched; each line shows its
        // number and terminals once per direction.
        NaviSettings.INSTANCE.thirdCityInfo = """{"cityid":"120","city":"杭州市"}"""
        val intent = Intent(app, SearchBusLineMoreActivity::class.java).putExtra("ARGUMENT_KEYWORD", "7")
        val screen = Robolectric.buildActivity(SearchBusLineMoreActivity::class.java, intent).setup().get()
        AppServerSetup.idleUntil { screen.mDataBinding.recyclerView.adapter!!.itemCount > 0 }
        assertEquals(listOf("7", "武岭门-城东站", "7", "城东站-武岭门"), texts(screen.mDataBinding.recyclerView))

        // A reward video plays before the line opens; advancing the clock inside the wait lets the
        // video finish and the next screen start.
        tap(screen.mDataBinding.recyclerView, "7")
        AppServerSetup.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(app).peekNextStartedActivity()?.component?.className == RealtimeBusLineActivity::class.java.name
        }
        val line = shadowOf(app).nextStartedActivity.getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!
        // hz7-0 shows the opened line belongs to the stored city, not the default one.
        assertEquals("hz7-0", line.bus_linestrid)
    }

    @Test
    fun aStationsLineOpensTheRealTimeLineAtThatStation() {
        val lines = arrayListOf(BusLineItem("3路", "菜园口", "北新坊"), BusLineItem("44路", "柳荫街", "坛林东门"))
        val station = HomeStationBean("崇安门西", "", false, LatLonPoint(39.899, 116.412), lines, false)
        val intent = Intent(app, StationDetailActivity::class.java).putExtra("bean", station)
        val screen = Robolectric.buildActivity(StationDetailActivity::class.java, intent).setup().get()
        // Each line row shows the terminal it heads toward after 方向.
        assertEquals(listOf("3路", "方向 北新坊", "44路", "方向 坛林东门"), texts(screen.mDataBinding.recyclerView))

        // The swap shows the lines the other way round.
        screen.mDataBinding.swapButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the swap each line heads toward its other terminal.
        assertEquals(listOf("3路", "方向 菜园口", "44路", "方向 柳荫街"), texts(screen.mDataBinding.recyclerView))

        tap(screen.mDataBinding.recyclerView, "44路")
        AppServerSetup.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RealtimeBusLineActivity::class.java.name, next.component!!.className)
        // The tapped 44路 resolves to line bj44-0, and the station's name is passed on so the
        // real-time screen opens there.
        assertEquals("bj44-0", next.getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!.bus_linestrid)
        assertEquals("崇安门西", next.getStringExtra("ARGUMENT_CURRENT_STATION"))
    }

    @Test
    fun theLineShowsItsStationsAndIsAskedAgainEvery45Seconds() {
        val screen = realtime("前河东")
        assertEquals("3", screen.mDataBinding.toolbar.tvTitle.text.toString())
        // A bus row shows its distance as RouteFormatter writes it: "535米", or "1.1公里" from 1000 m on.
        fun isBus(row: String) = row.endsWith("米") || row.endsWith("公里")
        // Station names may wrap, so newlines are removed; one-character rows and bus distance
        // rows are dropped, leaving the stations in order.
        val stations = texts(screen.mDataBinding.stationList.recyclerView).map { it.replace("\n", "") }.filter { it.length > 1 && !isBus(it) }
        assertEquals(listOf("菜园口", "虎溪桥", "珠玑口", "前河东"), stations.take(4))
        // The station passed in becomes the header's current station.
        assertEquals("前河东", current(screen))
        // The line and its buses (the server's, or made-up ones when it has none) are on the map.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // After 800 ms the map holds exactly one polyline for the line, with nine points.
        assertEquals(9, screen.mDataBinding.mapView.map.polylines.single().points.size)
        assertTrue(screen.mDataBinding.mapView.map.mapScreenMarkers.isNotEmpty())
        // Each bus on the map is titled with the stop it is heading to, the one the list shows it before
        val rows = texts(screen.mDataBinding.stationList.recyclerView).map { it.replace("\n", "") }
        // For each bus row, the title is the first station row listed after it; a bus row between
        // 虎溪桥 and 珠玑口 must yield a marker titled 珠玑口.
        val headingTo = rows.indices.filter { isBus(rows[it]) }.map { i -> rows.drop(i).first { it.length > 1 && !isBus(it) } }
        val titles = screen.mDataBinding.mapView.map.mapScreenMarkers.map { it.title }
        assertTrue("$titles", headingTo.isNotEmpty() && titles.containsAll(headingTo))

        var updates = 0
        // Counts only full refreshes through onChanged; range updates would not be counted.
        screen.mDataBinding.stationList.recyclerView.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updates++
            }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44))
        // The sleep gives any background request time to finish before the looper runs its
        // callbacks, so a refresh before 45 s would show up here.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, updates)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One more second reaches 45 s, and exactly one refresh must follow.
        AppServerSetup.idleUntil { updates == 1 }
    }

    @Test
    fun withNoStationGivenTheNearestToTheUserIsCurrentElseTheMiddleOne() {
        // With no station given and no known location, the middle station of the line is current.
        assertEquals("崇安门西", current(realtime(null)))

        // One location fix through AdManager at a point near 东四条口 is stored; the device location
        // is cleared before the screen opens, so the screen must use the stored fix.
        AMapLocationClient.setDeviceLocation(39.934, 116.429, "北京市", "010", "110101", "", 0f)
        AdManager.Companion.getInstance().startSingleLocation(app, object : AdManager.LocationListener {
            override fun onLocationSuccess(a: Double, b: Double, c: String?, d: String?, e: String?, f: String?, g: String?) {}
            override fun onLocationFailure(code: Int, info: String?) {}
        }, true)
        AdManager.Companion.getInstance().startLocation()
        shadowOf(Looper.getMainLooper()).idle()
        AMapLocationClient.clearDeviceLocation()

        assertEquals("东四条口", current(realtime(null)))
        // Dropping the AdManager singleton keeps the stored fix out of later tests.
        AdManager.setInstance(null)
    }
}
