/*
 * Drives ApiHelper.showFeed in Robolectric activities, with startAds as the shared set-up and
 * TTAdNative.failCode choosing between a loaded and a failed ad. Each test starts the request and
 * runs the main looper with idle so the posted callbacks finish. It then checks the container's
 * children and visibility, or what the callback received.
 */
package com.quarevel

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.dramero.base.util.ApiHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feed ads as the screens ask for them (adStartFeed -> ApiHelper.showFeed): the ad lands in the container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedAdTest {
    @Before
    fun setUp() {
        // Runs before each test, so every test starts with the policy accepted and failCode 0.
        startAds()
    }

    /**
     * Collects the text of every TextView at any depth, in child order, so the check does not
     * depend on how the ad's views are nested.
     */
    private fun texts(group: ViewGroup): List<String> =
        (0 until group.childCount).flatMap {
            when (val child = group.getChildAt(it)) {
                is ViewGroup -> texts(child)
                is TextView -> listOf(child.text.toString())
                else -> emptyList()
            }
        }

    @Test
    fun feedAdShowsInContainerAndItsCloseRemovesIt() {
        val (activity, container) = screenWithContainer()
        ApiHelper.showFeed(AdDisplayHelper(), activity, container)
        // The ad callbacks are posted to the main looper; without idling, the container would
        // still be empty.
        idle()

        assertEquals(View.VISIBLE, container.visibility)
        // The rendered ad holds exactly two texts: its label and the close mark.
        assertEquals(listOf("广告", "×"), texts(container))

        // The user closes the ad with its "×"
        val row = container.getChildAt(0) as ViewGroup
        // Child 1 of the ad row is the close view. Clicking it must both empty the container and
        // hide it.
        row.getChildAt(1).performClick()
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun screenCallbackGetsTheRenderedAdToPlaceItself() {
        val (activity, container) = screenWithContainer()
        var rendered: View? = null
        ApiHelper.showFeed(AdDisplayHelper(), activity, container, object : ViewCallback {
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                rendered = view
            }
        })
        idle()

        assertTrue(rendered != null)
        // When a ViewCallback receives the rendered view, showFeed leaves the container empty for
        // the screen to place the ad itself.
        assertEquals(0, container.childCount)
    }

    @Test
    fun failedLoadIsReportedToTheScreen() {
        // A non-zero failCode makes the load fail. startAds sets it back to 0 before the next
        // test.
        TTAdNative.failCode = 40001
        val (activity, container) = screenWithContainer()
        var failed = false
        ApiHelper.showFeed(AdDisplayHelper(), activity, container, object : ViewCallback {
            override fun onAdLoadedFail() {
                failed = true
            }
        })
        idle()

        assertTrue(failed)
        assertEquals(0, container.childCount)
    }

    @Test
    fun noFeedAdBeforeThePolicyIsAccepted() {
        // Overrides the accepted policy set in setUp, so showFeed adds nothing.
        SdkSettings.INSTANCE.setAgreedPolicy(false)
        val (activity, container) = screenWithContainer()
        ApiHelper.showFeed(AdDisplayHelper(), activity, container)
        idle()

        assertEquals(0, container.childCount)
    }
}
