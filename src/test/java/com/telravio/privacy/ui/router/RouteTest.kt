/*
 * Runs destination preview, then plan list, then plan detail under Robolectric. A fixed device
 * location is set before each test and is cleared after it, together with the AdManager singleton.
 * open builds each screen from the intent the previous one started and idles briefly. texts
 * gathers the text of every TextView with a given id, and minutes and metres parse the shown
 * durations and distances so that each tab's sort order can be checked. Finally, swapping start
 * and end on the plan screen must swap its titles.
 */
package com.telravio.privacy.ui.router

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.quarevel.AdManager
import com.quarevel.R
import com.quarevel.RouteResultFragment
import com.quarevel.SdkSettings
import com.telravio.privacy.repository.bean.SearchDestinationBean
import com.telravio.privacy.ui.router.activity.RouterDestinationActivity
import com.telravio.privacy.ui.router.activity.RouterPlanActivity
import com.telravio.privacy.ui.router.activity.RouterPlanDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** From a destination to its route plans and a plan's detail, over the AMap stand-in's bus data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen, so the whole step list is laid out
class RouteTest {
    private val destination = SearchDestinationBean("团圆湖公共充电站", LatLng(39.927, 116.463))

    @Before
    fun atHuailinRoad() {
        SdkSettings.INSTANCE.setAgreedPolicy(true)
        // The start point on 槐林路, which the plan screen titles 我的位置.
        AMapLocationClient.setDeviceLocation(39.9075, 116.33, "北京市", "010", "110108", "槐林路", 0f)
    }

    @After
    fun noDevice() {
        AMapLocationClient.clearDeviceLocation()
        AdManager.setInstance(null)
    }

    /**
     * Advances the main looper's clock by 100 ms unless told otherwise.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Walks the tree depth-first, so texts come in layout order; a TextView with another id adds
     * nothing.
     */
    private fun texts(view: View, id: Int): List<String> = when {
        view is TextView && view.id == id -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    /** The plan cards of the tab for [mode]. */
    private fun plans(screen: RouterPlanActivity, mode: Int): RecyclerView =
        screen.supportFragmentManager.fragments.filterIsInstance<RouteResultFragment>()
            .first { it.requireArguments().getInt("ARGUMENT_MODE") == mode }
            .mDataBinding.recyclerView

    /**
     * "1小时5分钟" gives 65 and "45分钟" gives 45; the hours group is empty when absent, hence
     * toIntOrNull falling back to 0, and text without 分钟 fails at !!.
     */
    private fun minutes(text: String) = Regex("(?:(\\d+)小时)?(\\d+)分钟").find(text)!!.destructured
        .let { (h, m) -> (h.toIntOrNull() ?: 0) * 60 + m.toInt() }

    /**
     * "1.2公里" gives 1200.0 and "350米" gives 350.0.
     */
    private fun metres(text: String) = if (text.endsWith("公里")) text.removeSuffix("公里").toDouble() * 1000
        else text.removeSuffix("米").toDouble()

    @Test
    fun destinationToPlansToDetail() {
        val start = Intent().putExtra(RouterDestinationActivity.ARGUMENT_DESTINATION, destination)
        val preview = open(RouterDestinationActivity::class.java, start)
        val shown = preview.getMDataBinding()
        assertEquals("团圆湖公共充电站", shown.nameText.text)
        assertTrue(shown.durationText.text.endsWith("分钟") && shown.walkText.text.endsWith("米"))

        shown.planButton.performClick()
        idle(4000) // the reward video plays first
        val planIntent = shadowOf(preview).nextStartedActivity
        val plan = open(RouterPlanActivity::class.java, planIntent)
        assertEquals("我的位置", plan.getMDataBinding().titleText.text)

        // 时间短 lists the plans shortest first, 步行少 least walking first
        val byTime = texts(plans(plan, 0), R.id.tv_duration).map(::minutes)
        assertTrue(byTime.size > 1 && byTime == byTime.sorted())
        plan.getMDataBinding().toolbar.getTabAt(1)!!.select()
        idle()
        val byWalk = texts(plans(plan, 3), R.id.tv_walk_distance).map(::metres)
        assertTrue(byWalk.size > 1 && byWalk == byWalk.sorted())

        plan.getMDataBinding().toolbar.getTabAt(0)!!.select()
        idle()
        // Tapping the first card must pass position 0 to the detail screen.
        plans(plan, 0).getChildAt(0).performClick()
        val detailIntent = shadowOf(plan).nextStartedActivity
        assertEquals(0, detailIntent.getIntExtra(RouterPlanDetailActivity.ARGUMENT_BUS_LINE_POSITION, -1))
        val detail = open(RouterPlanDetailActivity::class.java, detailIntent)
        idle(1000)
        val steps = detail.findViewById<RecyclerView>(R.id.aio)
        steps.requestLayout() // the list was filled during the pager's layout pass; the next frame lays it out
        idle()
        assertTrue(steps.adapter!!.itemCount >= 3) // start, the rides and walks, the end
        // Exactly one atj view in the step list holds text, the destination's name.
        assertEquals(listOf("团圆湖公共充电站"), texts(steps, R.id.atj))
        assertTrue(detail.getMDataBinding().mapView.map.polylines.isNotEmpty())

        // swapping start and end swaps the titles
        plan.getMDataBinding().rightButton.performClick()
        assertEquals("团圆湖公共充电站", plan.getMDataBinding().titleText.text)
        assertEquals("我的位置", plan.getMDataBinding().subtitleText.text)
    }
}
