/*
 * Drives the keyword search screen, the two "more" lists and a station's lines screen. Each test
 * builds a screen, taps rows by their text and follows the activity each tap starts. The started
 * helper waits for that start, lets a half-second guard pass, then removes the intent and checks
 * which class it targets. Each test then reads the extras to check what was passed on.
 * Asynchronous search results are awaited with AppServerSetup.idleUntil.
 */
package com.telravio.privacy.ui.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.core.LatLonPoint
import com.quarevel.NaviSettings
import com.quarevel.SdkSettings
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.repository.bean.BusLineBean
import com.telravio.privacy.repository.bean.HomeStationBean
import com.telravio.privacy.repository.bean.SearchDestinationBean
import com.telravio.privacy.tap
import com.telravio.privacy.texts
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.activity.SearchDestinationMoreActivity
import com.telravio.privacy.ui.home.activity.SearchStationMoreActivity
import com.telravio.privacy.ui.home.activity.StationBusLineDetailActivity
import com.telravio.privacy.ui.realtime.RealtimeBusLineActivity
import com.telravio.privacy.ui.router.activity.RouterDestinationActivity
import com.telravio.privacy.ui.router.activity.RouterPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The keyword search, its "more" lists and a station's lines on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2400dp")
class SearchScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppServerSetup.server
        SdkSettings.INSTANCE.setAgreedPolicy(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun <T> started(type: Class<T>): Intent {
        // Waits until an activity start has been recorded; peek leaves it in place for the check
        // below.
        AppServerSetup.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // A screen opens the same target again only after half a second (BaseActivity).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // nextStartedActivity removes the intent, so each call to started consumes exactly one
        // start. The type is used only for its class name.
        return shadowOf(app).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }
    }

    @Test
    fun aKeywordFindsLinesPlacesAndStationsAndIsKept() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
        val views = screen.mDataBinding
        // With no search made yet, the empty state shows that there is no history.
        assertEquals("暂无搜索记录", views.tvEmpty.text.toString())
        views.btnSearch.performClick()
        // An empty keyword is refused with a toast, and no search runs.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())

        views.etKeyword.setText("新桥街")
        views.btnSearch.performClick()
        AppServerSetup.idleUntil { views.tvTitle.text == "搜索结果" }
        // The line list alternates a line number with its direction, so 12 appears twice, once for
        // each direction, before 44.
        assertEquals(listOf("12", "新桥街-团圆湖", "12", "团圆湖-新桥街", "44"), texts(views.rvBusLine).take(5))
        assertEquals(listOf("新桥街加油站"), texts(views.rvDestination))
        assertEquals("新桥街", texts(views.rvStation)[0])
        // The keyword is kept as a JSON array string in the search history.
        assertEquals("""["新桥街"]""", NaviSettings.INSTANCE.searchHistory)

        tap(views.rvBusLine, "44")
        assertEquals("bj44-0", started(RealtimeBusLineActivity::class.java).getParcelableExtra<BusLineBean>("ARGUMENT_BUS_LINE")!!.bus_linestrid)
        tap(views.rvDestination, "新桥街加油站")
        assertEquals("新桥街加油站", started(RouterDestinationActivity::class.java).getParcelableExtra<SearchDestinationBean>("ARGUMENT_DESTINATION")!!.name)
        // A station row has two actions: 到这去 routes to the station, and 详情 opens its lines.
        tap(views.rvStation, "到这去")
        assertEquals("新桥街", started(RouterDestinationActivity::class.java).getParcelableExtra<SearchDestinationBean>("ARGUMENT_DESTINATION")!!.name)
        tap(views.rvStation, "详情")
        assertEquals("新桥街", started(StationBusLineDetailActivity::class.java).getParcelableExtra<HomeStationBean>("ARGUMENT_STATION_BEAN")!!.stationName)
        tap(views.layoutStation, "更多")
        assertEquals("新桥街", started(SearchStationMoreActivity::class.java).getStringExtra("ARGUMENT_KEYWORD"))

        // A keyword that finds nothing, after one that found rows, shows the empty state
        views.etKeyword.setText("火星")
        views.btnSearch.performClick()
        // A dialog shows while the search runs; the search is over once the latest dialog is no
        // longer showing.
        AppServerSetup.idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(View.VISIBLE, views.layoutEmpty.visibility)
        assertEquals("暂无数据", views.tvEmpty.text.toString())
        // isShown is false if the view or any of its ancestors is hidden, so none of the three
        // "more" links may be visible.
        assertFalse(listOf(views.tvLineMore, views.tvStationMore, views.tvDestinationMore).any { it.isShown })
    }

    @Test
    fun moreStationsAndPlacesListTheKeywordsMatches() {
        val stations = Robolectric.buildActivity(SearchStationMoreActivity::class.java,
            Intent(app, SearchStationMoreActivity::class.java).putExtra("ARGUMENT_KEYWORD", "口")).setup().get()
        AppServerSetup.idleUntil { stations.mDataBinding.rvStation.adapter!!.itemCount > 0 }
        // Exactly eight stations match the keyword 口.
        assertEquals(8, stations.mDataBinding.rvStation.adapter!!.itemCount)
        tap(stations.mDataBinding.rvStation, "详情")
        started(StationBusLineDetailActivity::class.java)

        val places = Robolectric.buildActivity(SearchDestinationMoreActivity::class.java,
            Intent(app, SearchDestinationMoreActivity::class.java).putExtra("ARGUMENT_KEYWORD", "北新坊")).setup().get()
        AppServerSetup.idleUntil { places.mDataBinding.rvDestination.adapter!!.itemCount > 0 }
        tap(places.mDataBinding.rvDestination, "北新坊(公交站)")
        assertEquals("北新坊(公交站)", started(RouterDestinationActivity::class.java).getParcelableExtra<SearchDestinationBean>("ARGUMENT_DESTINATION")!!.name)
    }

    @Test
    fun aStationsLineOpensTheRealTimeLineThereAndLocateOpensTheRoutePlan() {
        val line = BusLineItem("12路", "新桥街", "团圆湖")
        // The station is built by hand with a position and one line, so this screen needs no
        // search first.
        val station = HomeStationBean("南锣坊", "", false, LatLonPoint(39.935, 116.403), arrayListOf(line), false)
        val intent = Intent(app, StationBusLineDetailActivity::class.java).putExtra("ARGUMENT_STATION_BEAN", station)
        val screen = Robolectric.buildActivity(StationBusLineDetailActivity::class.java, intent).setup().get()
        // Each line row shows the line name, then 方向 followed by its terminus.
        assertEquals(listOf("12路", "方向 团圆湖"), texts(screen.mDataBinding.recyclerView))

        tap(screen.mDataBinding.recyclerView, "12路")
        AppServerSetup.idleUntil {
            // Each check idles 500 ms first, so a start that is posted with a delay is still
            // reached.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(app).peekNextStartedActivity() != null
        }
        // started consumes this start, so the locate click below is checked on its own.
        val realtime = started(RealtimeBusLineActivity::class.java)
        assertEquals("南锣坊", realtime.getStringExtra("ARGUMENT_CURRENT_STATION"))

        screen.mDataBinding.locateButton.performClick()
        // The locate button routes to the station itself, passed on as the destination.
        assertEquals("南锣坊", started(RouterPlanActivity::class.java).getParcelableExtra<SearchDestinationBean>("ARGUMENT_DESTINATION")!!.name)
    }
}
