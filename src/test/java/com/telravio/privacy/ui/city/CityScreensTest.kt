/*
 * Drives the city screens under Robolectric: the bus-city picker, the metro map and its city
 * picker, the province and city browser, a city introduction with its map, and the local weather.
 * A test builds an activity with Robolectric.buildActivity(...).setup() and acts on its
 * data-binding views. It then checks the views, the values stored in NaviSettings, or the intent
 * the shadow application recorded as started. A follow-up screen is built from that recorded
 * intent instead of being launched, and asynchronous work is awaited with
 * AppServerSetup.idleUntil. Tests that set a device location clear it again before they assert.
 */
package com.telravio.privacy.ui.city

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.amap.api.location.AMapLocationClient
import com.google.gson.Gson
import com.quarevel.AdManager
import com.quarevel.NaviSettings
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.event.SwitchCityEvent
import com.telravio.privacy.tap
import com.telravio.privacy.texts
import com.telravio.privacy.ui.citylist.CityListActivity
import com.telravio.privacy.ui.home.activity.SelectCityActivity
import com.telravio.privacy.ui.home.bean.CityBean
import com.telravio.privacy.ui.home.bean.CityMapBean
import com.telravio.privacy.ui.subway.SubwayActivity
import com.telravio.privacy.ui.travel.CityIntroduceActivity
import com.telravio.privacy.ui.travel.LookMapActivity
import com.telravio.privacy.ui.weather.LocalWeatherActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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

/** Choosing the bus city, the metro map and its city, the city browser and introduction, the weather. */
@RunWith(RobolectricTestRunner::class)
class CityScreensTest {
    /**
     * The Robolectric application builds the intents, and through its shadow it grants permissions
     * and hands back the activities that were started.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reading the property initialises AppServerSetup before any screen is built; the value
        // itself is not used.
        AppServerSetup.server
    }

    /**
     * Builds the picker and waits until its list has at least one row, so no test taps or reads a
     * list that is still loading.
     */
    private fun selectCity() = Robolectric.buildActivity(SelectCityActivity::class.java, Intent(app, SelectCityActivity::class.java))
        .setup().get().also { screen ->
            AppServerSetup.idleUntil { screen.mDataBinding.recyclerView.adapter!!.itemCount > 0 }
        }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen, so every row is laid out
    fun aCityTappedInTheListIsSavedWithItsCode() {
        AdManager.setInstance(null)
        val screen = selectCity()
        // With no fix yet, the list opens with the location entry (under the hidden hot title)
        assertEquals(listOf("热门城市", "无定位", "B", "北京市", "H", "杭州市"), texts(screen.mDataBinding.recyclerView))

        // The tap alone saves the city and closes the picker; no confirm button is involved.
        tap(screen.mDataBinding.recyclerView, "杭州市")

        assertEquals("杭州市", NaviSettings.INSTANCE.currentCity())
        // thirdCityInfo holds the chosen CityBean as JSON, so it is parsed back with Gson to read
        // its cityid.
        assertEquals("120", Gson().fromJson(NaviSettings.INSTANCE.thirdCityInfo, CityBean::class.java).cityid)
        // 杭州市 is in the local table of 51 cities, so its code comes without asking the server.
        assertEquals("3301", NaviSettings.INSTANCE.gaodeCityCode)
        // Saving a city also finishes the picker, and this is the signal the location tests wait
        // for with idleUntil.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSearchKeepsTheMatchingCities() {
        val screen = selectCity()
        screen.mDataBinding.etSearch.setText("杭")
        // Typing does not filter by itself; the toggle click runs the search, and idling the main
        // looper lets the search list update before its texts are read.
        screen.mDataBinding.searchToggle.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("杭州市"), texts(screen.mDataBinding.recyclerViewSearch))
    }

    @Test
    fun theLocatedCityIsSavedAndAnnounced() {
        // Both location permissions are granted so the picker may ask for a fix; setDeviceLocation
        // supplies the fix it receives.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AMapLocationClient.setDeviceLocation(30.27, 120.16, "杭州市", "0571", "330102", "湖滨", 0f)
        val events = mutableListOf<SwitchCityEvent>()
        // An anonymous object with a @Subscribe method, registered on the default EventBus,
        // collects each SwitchCityEvent posted while the picker is open.
        val listener = object {
            @Subscribe
            fun on(event: SwitchCityEvent) {
                events += event
            }
        }
        EventBus.getDefault().register(listener)
        val screen = selectCity()

        screen.mDataBinding.tvLocation.performClick()
        // The location answer arrives asynchronously, so the test idles until the picker finishes.
        AppServerSetup.idleUntil { screen.isFinishing }
        // Unregistering and clearing here, before any assertion can fail, keeps the listener and
        // the fixed location out of later tests.
        EventBus.getDefault().unregister(listener)
        AMapLocationClient.clearDeviceLocation()
        AdManager.setInstance(null)

        assertEquals("杭州市", NaviSettings.INSTANCE.currentCity())
        // Exactly one event: choosing the located city announces the switch once.
        assertEquals(1, events.size)
    }

    @Test
    fun theLocationEntryLocatesAndSavesTheCity() {
        // Clears the saved city, so the currentCity checked at the end reflects what the location
        // entry saved.
        NaviSettings.INSTANCE.thirdCityInfo = ""
        AdManager.setInstance(null)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = selectCity()

        // No fix has come yet, so the entry locates the device and saves its city
        AMapLocationClient.setDeviceLocation(30.27, 120.16, "杭州市", "0571", "330102", "湖滨", 0f)
        // The "无定位" entry sits in rcvHot, the hot-city grid, not in the main list.
        tap(screen.mDataBinding.rcvHot, "无定位")
        AppServerSetup.idleUntil { screen.isFinishing }
        AMapLocationClient.clearDeviceLocation()
        AdManager.setInstance(null)

        assertEquals("杭州市", NaviSettings.INSTANCE.currentCity())
    }

    @Test
    fun theMetroCityChosenInThePickerIsTheOneTheMapShows() {
        // The controller is kept so the map screen can be paused and resumed later, which is when
        // it picks up the city chosen in the picker.
        val controller = Robolectric.buildActivity(SubwayActivity::class.java, Intent(app, SubwayActivity::class.java)).setup()
        val subway = controller.get()
        assertEquals("北京市", subway.mDataBinding.titleText.text.toString())
        val web = shadowOf(subway.mDataBinding.webView)
        // The map is a local HTML asset; a new city reaches it through evaluated JavaScript, not
        // through a new URL.
        assertEquals("file:///android_asset/subway.html", web.lastLoadedUrl)

        subway.mDataBinding.titleText.performClick()
        val pickerIntent = shadowOf(app).nextStartedActivity
        // The title click starts the picker and passes it the current city name in the "data"
        // extra.
        assertEquals("北京市", pickerIntent.getStringExtra("data"))
        val picker = Robolectric.buildActivity(SubwayCityListActivity::class.java, pickerIntent).setup().get()
        tap(picker.mDataBinding.rvCity, "杭州市")
        // Tapping a row only selects it; the submit button confirms and closes the picker.
        picker.mDataBinding.stvSubmit.performClick()
        assertTrue(picker.isFinishing)

        // Pausing and resuming the map screen makes it read the chosen city again, hand its code
        // 3301 to the page through resumeCity, and show the name in the title.
        controller.pause().resume()
        assertEquals("javascript:resumeCity('3301')", web.lastEvaluatedJavascript)
        assertEquals("杭州市", subway.mDataBinding.titleText.text.toString())
    }

    @Test
    fun aProvinceOpensItsCities() {
        val provinces = Robolectric.buildActivity(CityListActivity::class.java, Intent(app, CityListActivity::class.java)).setup().get()
        // 天津市 is tapped first so the final check can show that this tap started nothing.
        tap(provinces.mDataBinding.recyclerView, "天津市")
        tap(provinces.mDataBinding.recyclerView, "河北省(11)")

        val next = shadowOf(app).nextStartedActivity
        val cities = Robolectric.buildActivity(CityListActivity::class.java, next).setup().get()
        // The province name, without its bracketed count, becomes the title of the cities screen.
        assertEquals("河北省", cities.mDataBinding.toolbar.titleView.text.toString())
        assertTrue(texts(cities.mDataBinding.recyclerView).containsAll(listOf("石家庄市", "唐山市")))
        // A city without a list of its own opens nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theIntroductionShowsTheCityAndOpensItsMap() {
        // The intro screen reads this bean from the "cityInfo" extra; the name and the description
        // are the fields checked below.
        val city = CityMapBean(0, null, "杭州市", "Hangzhou", "浙江省会，西湖所在")
        val intro = Robolectric.buildActivity(CityIntroduceActivity::class.java, Intent(app, CityIntroduceActivity::class.java).putExtra("cityInfo", city)).setup().get()
        assertEquals("浙江省会，西湖所在", intro.mDataBinding.cityDes.text.toString())

        intro.mDataBinding.lookMap.performClick()
        // The map screen is built from the intent the look-map button started, so its title shows
        // whether the city was passed on.
        val map = Robolectric.buildActivity(LookMapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("杭州市", map.mDataBinding.toolbar.title.text.toString())
    }

    @Test
    fun theWeatherOfTheCityInTheExtras() {
        val intent = Intent(app, LocalWeatherActivity::class.java).putExtra("cityName", "杭州市").putExtra("areaId", "330100")
        val screen = Robolectric.buildActivity(LocalWeatherActivity::class.java, intent).setup().get()
        // Sunset and temperature are filled in asynchronously, so both must be non-empty before
        // anything is checked.
        AppServerSetup.idleUntil { screen.mDataBinding.sunset.text.isNotEmpty() && screen.mDataBinding.temperature.text.isNotEmpty() }

        assertEquals("杭州市", screen.mDataBinding.cityName.text.toString())
        // The sunrise must be a zero-padded time from 04:00 to 07:59, such as "05:12"; matches
        // requires the whole text to fit the pattern.
        assertTrue(screen.mDataBinding.sunrise.text.matches(Regex("0[4-7]:\\d\\d")))
    }
}
