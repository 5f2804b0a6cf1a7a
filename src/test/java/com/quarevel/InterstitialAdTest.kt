package com.quarevel

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dramero.base.util.ApiHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Interstitials (adStartInterstitial) and the custom-count full-screen ad (showCustomCountInAd)
 * go through SplashAdShower's daily cap. Its count and its limit are kept under the same hidden
 * settings key, so the cap is always reached here: the screen's callbacks run and no ad covers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialAdTest {
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        startAds()
    }

    /**
     * Looks only at the direct children of the content frame for a view showing the ad label.
     */
    private fun adOnScreen(activity: FragmentActivity): Boolean {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).any { (content.getChildAt(it) as? TextView)?.text == "广告" }
    }

    @Test
    fun interstitialAtTheDailyCapLetsTheScreenGoOn() {
        val (activity, _) = screenWithContainer()
        ApiHelper.showInterstitial(AdDisplayHelper(), activity,
            onLoaded = { events += "loaded" }, onShow = { events += "show" }, onClose = { events += "close" })
        // Long enough for the whole load, show and close sequence to run.
        idle(3500)

        // At the cap, the callbacks still run in order, so the screen goes on as if an ad had
        // closed.
        assertEquals(listOf("loaded", "show", "close"), events)
        assertEquals(false, adOnScreen(activity))
    }

    @Test
    fun customCountAdRunsEachRoundOfCallbacks() {
        val (activity, _) = screenWithContainer()
        AdDisplayHelper().showFullScreenAd(activity, 2, false, 0L, object : AdDisplayHelper.DelayedAdListener {
            override fun onLoaded() { events += "loaded" }
            override fun onShow() { events += "show" }
            override fun onClose() { events += "close" }
            override fun delayLoaded() { events += "delayLoaded" }
            override fun delayOnShow() { events += "delayShow" }
            override fun delayOnClose() { events += "delayClose" }
        })
        idle(3500)

        // The second round (the delay* callbacks) is asked for as soon as the first has loaded
        assertEquals(listOf("loaded", "delayLoaded", "delayShow", "delayClose", "show", "close"), events)
    }

    @Test
    fun interstitialWaitsWhileASplashIsOnScreen() {
        val (activity, container) = screenWithContainer()
        SplashAds.loadSplash(activity, container, {}, { events += "splash over" })
        idle()
        // Asked while the splash is still up, the interstitial holds back instead of closing at
        // once.
        ApiHelper.showInterstitial(AdDisplayHelper(), activity, onClose = { events += "interstitial" })
        idle(1000)
        // One second in, neither the splash nor the interstitial has ended.
        assertEquals(emptyList<String>(), events)

        // The splash closes after 3 s; the interstitial's next try comes within a second of that
        idle(3000)
        assertEquals(listOf("splash over", "interstitial"), events)
    }
}
