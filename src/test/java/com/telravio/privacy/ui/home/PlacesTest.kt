/*
 * Covers saved places, nearby services and stations, and navigation to a place. Tests build each
 * screen through open, which runs the full lifecycle and then idles the main looper for a short
 * while. A follow-up screen is built from the intent its caller recorded, and results are passed
 * back by hand with receiveResult. The trip database is emptied before and after each test on a
 * worker thread, and trips() reads it the same way. Events that report a cleared favourite are
 * collected in deleted while the test object is registered on EventBus.
 */
package com.telravio.privacy.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.dramero.base.util.MMKVUtil
import com.quarevel.AdManager
import com.quarevel.NaviSettings
import com.quarevel.PoiSearchAdapter
import com.quarevel.R
import com.quarevel.SdkSettings
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.TravelBean
import com.telravio.privacy.event.DeleteAddressEvent
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.activity.NearbyStationActivity
import com.telravio.privacy.ui.near.NearServiceActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Saved places, nearby services and stations, and navigation to a place, over the AMap stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the type of every DeleteAddressEvent received while this test object is registered.
     */
    private val deleted = mutableListOf<Int>()

    @Before
    fun setUp() {
        SdkSettings.INSTANCE.setAgreedPolicy(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        emptyDatabase()
    }

    @After
    fun tearDown() {
        AMapLocationClient.clearDeviceLocation()
        AdManager.setInstance(null)
        emptyDatabase()
    }

    /**
     * The clearing runs on a new thread that is joined before returning, so it runs off the main
     * thread and has finished before the test goes on.
     */
    private fun emptyDatabase() = Thread { AppDatabaseAccess.getDatabase().clearAllTables() }.run { start(); join() }

    private fun trips(): List<TravelBean> {
        var rows = emptyList<TravelBean>()
        // The var lets the worker thread hand its rows back, and join makes sure they are written
        // before they are returned.
        Thread { rows = AppDatabaseAccess.getDatabase().travelDao.queryAll() }.run { start(); join() }
        return rows
    }

    /**
     * This method is public and annotated so EventBus can call it once the test instance itself is
     * registered.
     */
    @Subscribe
    fun onDeleted(event: DeleteAddressEvent) {
        deleted += event.type
    }

    /**
     * Advances the main looper's clock by the given time, 100 ms by default, and runs the tasks
     * that fall due in that span.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Every screen is built through setup and then given 100 ms, so the work it posts when it
     * starts has run before the test reads it.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Collects texts depth first from a whole view tree; a view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun placesPickedForHomeShowOnTheHomeTabAndInTheSavedPlaces() {
        AppServerSetup.server
        val home = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val homeButton = home.findViewById<TextView>(R.id.e_)
        // The button reads 设置 while no home has been saved.
        assertEquals("设置", homeButton.text)

        homeButton.performClick()
        // The search screen is built from the intent the home button started, so it gets exactly
        // the extras the home screen sent.
        val search = open(LocationSearchActivity::class.java, shadowOf(home).nextStartedActivity)
        search.getMDataBinding().editLocation.setText("东湖")
        search.getMDataBinding().btnSearch.performClick()
        idle()
        val results = search.getMDataBinding().recyclerView
        // The first text of the first result row is the place's name.
        assertEquals("东湖桥加油站", texts(results.getChildAt(0))[0])
        results.getChildAt(0).performClick()

        assertTrue(search.isFinishing)
        // Picking a result saves it as home, finishes the search and turns the button into 前往,
        // with the address shown beside it.
        assertEquals("前往", homeButton.text)
        assertEquals("北京市-东城区-东湖北路12号", home.findViewById<TextView>(R.id.aud).text)
        assertTrue(NaviSettings.INSTANCE.locationHomeInfo.contains("东湖桥加油站"))
        homeButton.performClick()
        // With a home saved, the same button now starts navigation, titled with the saved place's
        // name.
        assertEquals("东湖桥加油站", shadowOf(home).nextStartedActivity.getStringExtra(NavDestinationActivity.getTitleKey()))

        // the company: where the user is now
        AMapLocationClient.setDeviceLocation(39.918, 116.421, "北京市", "010", "110101", "东湖南路1号", 0f)
        // The location is moved before this click, so the locate button on the next screen saves
        // the street of the new fix.
        home.findViewById<View>(R.id.e9).performClick()
        val locate = open(LocationSearchActivity::class.java, shadowOf(home).nextStartedActivity)
        locate.getMDataBinding().btnLocate.performClick()
        idle()
        assertTrue(locate.isFinishing)
        // The company line shows the street name that came with the location fix.
        assertEquals("东湖南路1号", home.findViewById<TextView>(R.id.auc).text)

        // the saved places: home as picked; a favourite picked and cleared again
        val places = open(LocationSettingActivity::class.java, Intent())
        // The button reads 修改 because a home was saved earlier in this test.
        assertEquals("修改", places.getMDataBinding().btnSetHome.text)
        places.getMDataBinding().spAddAddress.performClick()
        val pick = shadowOf(places).nextStartedActivityForResult
        // The add button asks for a result with type 5, and the same 5 comes back later in the
        // delete event.
        assertEquals(5, pick.intent.getIntExtra(LocationSearchActivity.TYPE_SET_TYPE, -1))
        val picked = open(LocationSearchActivity::class.java, pick.intent)
        picked.getMDataBinding().editLocation.setText("公园")
        picked.getMDataBinding().btnSearch.performClick()
        idle()
        picked.getMDataBinding().recyclerView.getChildAt(0).performClick()
        // Nothing passes the result between the two built screens, so the picked screen's result
        // intent is handed back to the places screen by hand.
        shadowOf(places).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picked).resultIntent)
        assertEquals("景秀湖公园", places.getMDataBinding().tvFavoriteOneName.text)

        // The test is registered only around the clear click, so deleted holds only the events
        // from that click.
        EventBus.getDefault().register(this)
        places.getMDataBinding().btnClearFavoriteOne.performClick()
        EventBus.getDefault().unregister(this)
        assertEquals(View.GONE, places.getMDataBinding().llEditAlway1.visibility)
        assertEquals(listOf(5), deleted)
    }

    @Test
    fun aSearchThatFindsNothingClearsTheEarlierPlaces() {
        AppServerSetup.server
        val search = open(LocationSearchActivity::class.java, Intent())
        fun find(keyword: String) {
            search.getMDataBinding().editLocation.setText(keyword)
            search.getMDataBinding().btnSearch.performClick()
            idle()
        }
        find("东湖")
        find("无此地")
        // None of the earlier 东湖 rows may remain; only the empty-state text is left.
        assertEquals(listOf("暂无搜索结果"), texts(search.getMDataBinding().recyclerView))
    }

    @Test
    fun nearbyFuelStationOpensNavigationThatLogsTheTrip() {
        AMapLocationClient.setDeviceLocation(39.9075, 116.417, "北京市", "010", "110101", "东湖北路", 0f)
        // The saved value 2 is later checked as the logged trip's type.
        MMKVUtil.INSTANCE.save("NAVI_WAY", 2) // walking, as saved
        val near = open(NearServiceActivity::class.java, Intent().putExtra("searchText", "加油站"))
        val list = near.getMDataBinding().recyclerView
        // Reading the adapter's data rather than the views also counts rows that have not been
        // laid out.
        assertEquals(listOf("东湖桥加油站", "朝晖门加油站", "新桥街加油站"),
            (list.adapter as PoiSearchAdapter).data.map { it.title })

        list.getChildAt(0).findViewById<View>(R.id.action_button).performClick()
        idle(4000) // the reward video plays first
        val navigation = open(NavDestinationActivity::class.java, shadowOf(near).nextStartedActivity)
        assertEquals("东湖桥加油站", navigation.getMDataBinding().titleView.text)
        // The distance line must begin with 据您; its number is not checked.
        assertTrue(navigation.getMDataBinding().distanceView.text.startsWith("据您"))

        navigation.getMDataBinding().navigateView.performClick()
        // Polls up to 100 times and idles 20 ms after each empty read, so up to 2 s of looper
        // time; the loop never fails by itself, and the size check below reports a timeout.
        repeat(100) { if (trips().isEmpty()) idle(20) } // the trip is written on the IO dispatcher
        val trips = trips()
        assertEquals(1, trips.size)
        assertEquals("东湖桥加油站", trips[0].e_name)
        assertEquals(2, trips[0].type)
        // Only a range is checked, 300 to 700 inclusive, so small changes in the distance
        // calculation still pass.
        assertTrue(trips[0].dis in 300..700)
    }

    @Test
    fun nearbyStationsAreTheBusStopsWithinAKilometre() {
        AMapLocationClient.setDeviceLocation(39.913, 116.418, "北京市", "010", "110101", "东湖南路", 0f)
        val screen = open(NearbyStationActivity::class.java, Intent())
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.anw)
        // Nearby stops come back with a (公交站) suffix, and that full title is what gets passed on
        // to navigation.
        assertEquals(listOf("东湖桥东(公交站)", "灯影口(公交站)"), (list.adapter as PoiSearchAdapter).data.map { it.title })
        list.getChildAt(1).findViewById<View>(R.id.action_button).performClick()
        // The action button in the second row starts navigation to that stop, titled with its
        // name.
        assertEquals("灯影口(公交站)", shadowOf(screen).nextStartedActivity.getStringExtra(NavDestinationActivity.getTitleKey()))
    }
}
