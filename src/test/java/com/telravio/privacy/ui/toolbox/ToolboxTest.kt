/*
 * Drives each toolbox screen with Robolectric: a screen is built with buildActivity().setup(), fed
 * input through Robolectric's shadow camera, location and sensor managers or the static device
 * location of AMapLocationClient, and checked by reading its TextViews or the shadow state. The
 * main looper only moves when a test calls idle, so timer ticks and repeated location fixes happen
 * at those points and nowhere else. After every test the device location is cleared, because it is
 * static and would otherwise carry into the next test.
 */
package com.telravio.privacy.ui.toolbox

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.quarevel.R
import com.telravio.privacy.ui.flashlight.FlashLightActivity
import com.telravio.privacy.ui.mine.activity.AddCostActivity
import com.telravio.privacy.ui.mine.activity.LicensePlateActivity
import com.telravio.privacy.ui.toolbox.activity.CalculateDistanceActivity
import com.telravio.privacy.ui.toolbox.activity.SpeedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.time.Duration

/** The toolbox's tools, each driven as a user would, with Robolectric's devices and the AMap stand-in. */
@RunWith(RobolectricTestRunner::class)
class ToolboxTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the TextView with this id as a String; if the screen has no such view, findViewById
     * gives null and the test fails with a NullPointerException.
     */
    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Moves the main looper's clock on by the given seconds and runs every task that falls due in
     * that time; idle() with no argument runs only the tasks already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * AMapLocationClient keeps the device location in a static field, so a location set by one
     * test would reach every later client unless it is cleared here.
     */
    @After
    fun noDevice() = AMapLocationClient.clearDeviceLocation()

    @Test
    fun torchFollowsTheButton() {
        // Registers camera "0" with a flash unit, so the flashlight screen has a torch to switch.
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", flash)

        val screen = Robolectric.buildActivity(FlashLightActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.iv_torch).performClick()
        // The first tap turns the torch on and the second turns it off again.
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        screen.findViewById<View>(R.id.iv_torch).performClick()
        assertEquals(false, shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun compassShowsHeadingAndPositionUntilLocked() {
        // Without these grants the screen may not read the location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The screen rounds each value to two decimals: 39.9075 shows as "39.91", 116.4174 as
        // "116.42" and 52.0 as "52.00".
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9075; longitude = 116.4174; altitude = 52.0
        })
        val sensors = app.getSystemService(SensorManager::class.java)
        // The first value of an orientation event is the heading in degrees.
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensors).addSensor(orientation)
        val screen = Robolectric.buildActivity(CompassFragment::class.java).setup().get()

        // Sends one event with the heading in its first value to every listener registered on the
        // orientation sensor.
        fun turnTo(degree: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(orientation, floatArrayOf(degree, 0f, 0f)).build())
        turnTo(120.5f)
        // The fraction is dropped, not rounded: 120.5 shows as 120, in the south-east band.
        assertEquals("东南120°", text(screen, R.id.tv_direction))
        assertEquals("39.91", text(screen, R.id.latitude))
        assertEquals("116.42", text(screen, R.id.longitude))
        assertEquals("52.00", text(screen, R.id.altitude))

        // eight directions, each bound belonging to the direction before it
        for ((degree, shown) in listOf(15f to "北15°", 15.5f to "东北15°", 105f to "东105°", 195f to "南195°",
                285f to "西285°", 300f to "西北300°", 345f to "北345°")) {
            // 345 shows as north again, so north covers both ends of the circle, while 15.5 is
            // already north-east.
            turnTo(degree)
            assertEquals(shown, text(screen, R.id.tv_direction))
        }
        turnTo(120.5f)
        // Tapping the status locks the heading: the turn to 350 after it leaves "东南120°" on
        // screen.
        screen.findViewById<View>(R.id.tv_status).performClick()
        turnTo(350f)
        assertEquals("已锁定", text(screen, R.id.tv_status))
        assertEquals("东南120°", text(screen, R.id.tv_direction))
    }

    @Test
    fun speedometerAddsTheDistancesBetweenFixesAndTimesTheRun() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Moves the device to this latitude at a fixed longitude, reporting a speed of 12.5 m/s.
        fun at(latitude: Double) = AMapLocationClient.setDeviceLocation(latitude, 116.417, "北京市", "010", "110101", "东湖北路", 12.5f)
        at(39.9075)
        val screen = Robolectric.buildActivity(SpeedActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.ll_start).performClick()
        // fixes every 5 s (at 0, 5 and 10 s), each 0.001° of latitude (111.2 m) north of the last;
        // one timer tick a second from the start
        idle()
        // idle() delivered the fix at 0 s from 39.9075; the device moves before the fix that comes
        // at 5 s.
        at(39.9085)
        idle(5)
        at(39.9095)
        // Idling to 12 s delivers the 10 s fix. The timer ticks at 0, 1, ..., 12 s, which makes 13
        // ticks and so "00:00:13", and the two steps of 111.2 m make "222.40 米".
        idle(7)
        assertEquals("停止", text(screen, R.id.tv_start))
        assertEquals("00:00:13", text(screen, R.id.tv_time))
        assertEquals("222.40 米", text(screen, R.id.tv_distance))

        Thread.sleep(2100) // the start button takes one tap per two seconds (wall clock)
        // The second tap stops the run and resets both readings.
        screen.findViewById<View>(R.id.ll_start).performClick()
        assertEquals("00:00:00", text(screen, R.id.tv_time))
        // The reset distance is written "0米", with no decimals or space, unlike the "222.40 米"
        // shown during a run.
        assertEquals("0米", text(screen, R.id.tv_distance))
    }

    @Test
    fun distanceIsTheSumOfTheLabelledSegments() {
        val screen = Robolectric.buildActivity(CalculateDistanceActivity::class.java).setup().get()
        val mapView = screen.findViewById<com.amap.api.maps.MapView>(R.id.map_view)
        // The map turns a down-and-up at one pixel into a map click at the point under it, worked
        // out from the camera.
        fun tap(x: Float, y: Float) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        }
        // Three points make two segments: 100 px east, then 50 px south.
        tap(10f, 10f); tap(110f, 10f); tap(110f, 60f)

        // Each segment gets one label such as "123.45m"; the suffix is stripped so the labels can
        // be added up.
        val labels = mapView.map.texts.map { it.text.removeSuffix("m").toDouble() }
        assertEquals(2, labels.size)
        assertEquals("%.2fm".format(labels.sum()), text(screen, R.id.result_text))

        // Undo takes off the last point together with its label, so only the first segment's
        // length is left.
        screen.findViewById<View>(R.id.undo_button).performClick()
        assertEquals(1, mapView.map.texts.size)
        assertEquals("%.2fm".format(labels[0]), text(screen, R.id.result_text))

        screen.findViewById<View>(R.id.clear_button).performClick()
        // Clear opens a dialog; tapping its view awp empties the result and takes every line off
        // the map.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.awp).performClick()
        assertEquals("0米", text(screen, R.id.result_text))
        assertEquals(0, mapView.map.polylines.size)
    }

    @Test
    fun plateOriginIsLookedUpByItsFirstTwoCharacters() {
        val screen = Robolectric.buildActivity(LicensePlateActivity::class.java).setup().get()
        fun search(plate: String) {
            screen.findViewById<TextView>(R.id.et_license).text = plate
            screen.findViewById<View>(R.id.btn_search).performClick()
        }
        // The lookup uses only the first two characters, "粤B".
        search("粤B12345")
        assertEquals("广东省-深圳市", text(screen, R.id.tv_result))
        // "粤Z" has no entry, so the result row is hidden and the tip asks the user to check the
        // plate.
        search("粤Z1")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_search_result).visibility)
        assertEquals("请检查车牌是否正确", text(screen, R.id.tv_tip))
    }

    @Test
    fun tripCostSelectsOneOfEightCategoriesAndCountsTheNote() {
        val cost = Robolectric.buildActivity(AddCostActivity::class.java).setup().get().getMDataBinding()
        // The first category starts out selected.
        assertTrue(cost.categoryFrame1.isSelected)
        cost.categoryFrame3.performClick()
        assertTrue(cost.categoryFrame3.isSelected && !cost.categoryFrame1.isSelected && cost.categoryLabel3.isSelected)

        cost.etCostTips.setText("打车去火车站")
        // The counter reads length/15, and "打车去火车站" is 6 characters long.
        assertEquals("6/15", cost.tipsCounter.text.toString())
    }
}
