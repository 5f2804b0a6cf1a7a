/*
 * Calls ApiHelper.showRewardVideo with an AdDisplayHelper, records each callback in events, and
 * advances the main looper to follow the video. When the video loads, only show has fired by 300
 * ms and a TextView with the ad label sits in the content view. Reward and close follow about 3 s
 * later, and the view is removed. A nonzero TTAdNative.failCode makes the load fail, which gives
 * invalid and then close with nothing on screen.
 */
package com.quarevel

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.dramero.base.util.ApiHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reward video before a gated action (startRewardVideoAD -> ApiHelper.showRewardVideo), through the ad SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardVideoAdTest {
    /**
     * Holds callback names in the order they fire; JUnit creates a new instance for each test, so
     * each test starts with an empty list.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        startAds()
    }

    private fun showRewardVideo(activity: FragmentActivity) {
        ApiHelper.showRewardVideo(
            AdDisplayHelper(), activity,
            onShow = { events += "show" },
            inValid = { events += "invalid" },
            onReward = { events += "reward" },
            onClose = { events += "close" }
        )
    }

    /**
     * Looks only at the direct children of the content view, so a matching TextView nested deeper
     * would not count.
     */
    private fun videoOnScreen(activity: FragmentActivity): Boolean {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).any { (content.getChildAt(it) as? TextView)?.text == "广告" }
    }

    @Test
    fun videoPlaysThenRewardsAndCloses() {
        val (activity, _) = screenWithContainer()
        showRewardVideo(activity)
        idle(300)

        assertEquals(listOf("show"), events)
        assertEquals(true, videoOnScreen(activity))

        idle(3000)
        assertEquals(listOf("show", "reward", "close"), events)
        assertEquals(false, videoOnScreen(activity))
    }

    @Test
    fun failedLoadLeavesTheRewardInvalid() {
        TTAdNative.failCode = 40001
        val (activity, _) = screenWithContainer()
        showRewardVideo(activity)
        idle(300)

        assertEquals(listOf("invalid", "close"), events)
        assertEquals(false, videoOnScreen(activity))

        // The next request is served again once the SDK loads
        TTAdNative.failCode = 0
        events.clear()
        showRewardVideo(activity)
        // 3300 ms is the 300 ms until show plus the 3000 ms until reward and close, as in the
        // first test.
        idle(3300)
        assertEquals(listOf("show", "reward", "close"), events)
    }
}
