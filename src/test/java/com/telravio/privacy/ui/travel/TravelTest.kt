/*
 * Opens the main screen, chooses a tab by its text, taps a row by its text and checks the Intent
 * that the row starts or the screen that Intent opens. Data is put in first through
 * TravelRepository, the light table or NaviSettings, and the database is emptied before and after
 * every test. Work that finishes off the main thread is waited for by polling the view tree with
 * waitFor, or the database with AppServerSetup.idleUntil. tapRow takes the next activity that
 * Robolectric recorded as started, so every tap is paired with exactly one read.
 */
package com.telravio.privacy.ui.travel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.amap.api.location.AMapLocationClient
import com.quarevel.AdManager
import com.quarevel.R
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.tap
import com.telravio.privacy.texts
import com.telravio.privacy.ui.main.MainActivity
import com.quarevel.TravelRepository
import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.LightBean
import com.telravio.privacy.db.table.TravelBean
import com.telravio.privacy.foot.TravelActivity
import com.telravio.privacy.ui.light.LightActivity
import com.telravio.privacy.ui.mine.activity.NavigationTipsActivity
import com.telravio.privacy.ui.toolbox.activity.BusTipsActivity
import com.telravio.privacy.ui.toolbox.activity.MineTipsActivity
import com.telravio.privacy.ui.toolbox.activity.ScanTipsActivity
import com.telravio.privacy.ui.toolbox.activity.TipsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import com.quarevel.NaviSettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The travel tab, the travel log, the lit cities, the guides and the toolbox tab's entries. */
@RunWith(RobolectricTestRunner::class)
class TravelTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The database outlives a test in the same run; each test starts and ends with it empty. */
    @Before
    @After
    fun emptyDatabase() = Thread { AppDatabaseAccess.getDatabase().clearAllTables() }.run { start(); join() }

    @After
    fun noDevice() {
        // Both are process-wide, so they are reset to keep one test's location and ad instance out
        // of the next test.
        AMapLocationClient.clearDeviceLocation()
        AdManager.setInstance(null)
    }

    /**
     * Every text that the texts helper finds in the window's view tree.
     */
    private fun shown(screen: Activity) = texts(screen.window.decorView)

    /** Loads run on the IO dispatcher; waits until the screen shows [text]. */
    private fun waitFor(screen: Activity, text: String) {
        // Gives up after 200 rounds. Each round advances the looper by 20 ms and then sleeps 20 ms
        // of real time, which comes to about 4 s of wall clock.
        repeat(200) {
            // Runs the main-thread tasks that fall due, so results posted back from the worker
            // threads reach the views.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (shown(screen).any { it.contains(text) }) return
            // The looper clock is not the wall clock, so this sleep is what gives the IO threads
            // time to finish.
            Thread.sleep(20)
        }
        throw AssertionError("$text not in ${shown(screen)}")
    }

    /**
     * Builds the activity that the Intent names and hands it that same Intent, so its extras
     * arrive; an Intent without a component fails at the !!.
     */
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The main screen with the tab called [name] chosen. */
    private fun tab(name: String): Activity {
        AppServerSetup.server
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Taps the view that shows this name.
        tap(main.window.decorView, name)
        return main
    }

    private fun tapRow(screen: Activity, title: String): Intent {
        tap(screen.window.decorView, title)
        // Robolectric records each started activity instead of opening it; this gives null when
        // the tap started nothing, and a later component!! then fails.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun travelTabOpensTheTravelLogWithTheSavedTrips() {
        // The log shows 1200 as "1.2公里" and 900 as "15分钟", that is 900 / 60.
        runBlocking { TravelRepository.insert(TravelBean("北京市", "010", "东湖中心医院", "东湖南路1号", 2, 1200L, 900L)) }
        // Tapping the row only records the Intent; open then builds the screen.
        val log = tapRow(tab("出行"), "我的足迹")
        val screen = open<TravelActivity>(log)
        waitFor(screen, "北京市 → 东湖中心医院")
        assertTrue(shown(screen).contains("1次"))
        assertTrue(shown(screen).any { it.startsWith("步行 1.2公里 15分钟") })
    }

    @Test
    fun litCitiesAreTheLightTableRows() {
        // Room refuses queries on the main thread, so the insert runs on its own thread and is
        // joined before the tab opens.
        Thread { AppDatabaseAccess.getDatabase().lightDao.insert(LightBean("杭州市", "0571")) }.apply { start(); join() }
        // The home tab's location fix lights the city the user is in, off the main thread
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AMapLocationClient.setDeviceLocation(39.913, 116.419, "北京市", "010", "110101", "玉府街", 0f)
        val travel = tab("出行")
        // Waits until the fix in 北京市 has added its row, so the page lists both this city and 杭州市.
        AppServerSetup.idleUntil {
            var lit = 0
            Thread { lit = AppDatabaseAccess.getDatabase().lightDao.countByCityCode("010") }.run { start(); join() }
            lit == 1
        }
        val screen = open<LightActivity>(tapRow(travel, "点亮城市"))
        waitFor(screen, "杭州市")
        // One inserted row plus the lit 北京市 make "2座城市".
        assertTrue(shown(screen).containsAll(listOf("2座城市", "北京市")))
    }

    @Test
    fun toolboxTabOpensEachTool() {
        val toolbox = tab("工具")
        val tools = mapOf("手电筒" to "FlashLightActivity", "指南针" to "CompassFragment", "测速仪" to "SpeedActivity",
            "测距" to "CalculateDistanceActivity", "车牌归属地" to "LicensePlateActivity", "附近站点" to "NearbyStationActivity",
            "地铁图" to "SubwayActivity", "全国城市" to "CityListActivity")
        for ((row, screen) in tools) {
            // Compares only the simple class name of the started screen and uses the row text as
            // the failure message.
            assertEquals(row, screen, tapRow(toolbox, row).component!!.shortClassName.substringAfterLast('.'))
        }
        assertEquals("加油站", tapRow(toolbox, "附近加油站").getStringExtra("searchText"))
        // The weather row reads the saved city from this JSON and passes its "city" as cityName
        // and its "cityid" as areaId.
        NaviSettings.INSTANCE.thirdCityInfo = "{\"cityid\":\"120\",\"city\":\"杭州市\"}"
        val weather = tapRow(toolbox, "城市天气")
        assertEquals("杭州市" to "120", weather.getStringExtra("cityName") to weather.getStringExtra("areaId"))
    }

    @Test
    fun travelTabOpensRideCodesAndCards() {
        val travel = tab("出行")
        // -1 is the fallback, so a missing extra fails the check.
        assertEquals(1, tapRow(travel, "地铁乘车码").getIntExtra("travelType", -1))
        val screens = mapOf("支付宝乘车码" to "UseRideCodeActivity", "乘车卡" to "RideCardManagerActivity",
            "NFC读卡" to "CardManagerActivity", "公交乘车码" to "RideBusCodeActivity")
        for ((row, screen) in screens) {
            assertEquals(row, screen, tapRow(travel, row).component!!.shortClassName.substringAfterLast('.'))
        }
    }

    @Test
    fun eachGuideShowsItsText() {
        val travel = tab("出行")
        assertTrue(shown(open(tapRow(travel, "微信如何扫码乘公交"))).contains("进入手机的微信，点击卡包"))
        assertTrue(shown(open(tapRow(travel, "文明乘车倡议书"))).any { it.startsWith("文明乘车行为规范倡议书") })

        val toolbox = tab("工具")
        val guides = listOf("公交乘车指南" to "候车：", "公交扫码乘车指南" to "乘车码", "出行指南" to "末班车", "卫星导航主要原理" to "多普勒")
        for ((row, text) in guides) {
            // The toolbox guides share one check: the title is the row text, and the body contains
            // the given phrase.
            val screen = open<Activity>(tapRow(toolbox, row))
            assertTrue(row, shown(screen).contains(row))
            assertTrue(row, shown(screen).any { it.contains(text) })
        }

        // the mine tab's second label: its text as the title, type 1
        val mine = Intent(app, MineTipsActivity::class.java)
            .putExtra("title", "安全乘车类").putExtra("type", 1)
        // Started directly with the extras that the mine tab's label would pass.
        val screen = open<MineTipsActivity>(mine)
        assertTrue(shown(screen).contains("安全乘车类"))
        assertTrue(shown(screen).any { it.startsWith("注意车门安全") })
    }
}
