/*
 * Each test starts the ad SDK through AppConstants.startSplash, with a config naming FrontActivity
 * as the hot splash and ColdSplashScreen as the cold one. It then drives Robolectric activities
 * through their lifecycle and reads the next activity the app was asked to start. Idling 200 ms
 * between steps lets posted lifecycle work finish before the next step.
 */
package com.quarevel

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.dramero.base.util.ApiHelper
import com.quarevel.common.ServiceInitializer
import com.telravio.privacy.ui.splash.FrontActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The hot start: back from the background, the app shows its hot-splash screen (FrontActivity)
 * over the screen the user returns to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotStartTest {
    /**
     * Only its class is needed, as the config's cold splash screen.
     */
    class ColdSplashScreen : Activity()

    private lateinit var app: Application

    /**
     * A SplashAd whose callbacks do nothing; the tests check started activities, not these calls.
     */
    private val splashScreen = object : SplashAd {
        override fun coldSplash() {}
        override fun hotSplash() {}
        override fun splashToMain() {}
        override fun showPrivacy() {}
        override fun uMengInitComplete() {}
        override fun adInitComplete() {}
        override fun updateChannel(channel: String) {}
    }

    @Before
    fun setUp() {
        app = startAds()
        // Set up in each test after startAds and before any startSdk call.
        ServiceInitializer.instance.init(app)
    }

    private fun startSdk() {
        // The config carries the two splash classes: FrontActivity for the hot start and
        // ColdSplashScreen for the cold one.
        val config = ApiHelper.createAdConfig("004", "000", "1.0", ChannelProvider { "004" },
            FrontActivity::class.java, ColdSplashScreen::class.java)
        AppConstants.startSplash(app, true, config, splashScreen)
    }

    private fun leaveAndComeBack(): Class<*>? {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        idle(200)
        // Stopping the only open screen sends the app to the background.
        screen.pause().stop()
        idle(200)
        screen.restart().start().resume()
        idle(200)
        // Returns null when nothing was started; otherwise it returns the class named by the
        // started intent's component.
        val next = shadowOf(app).nextStartedActivity ?: return null
        return Class.forName(next.component!!.className)
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheHotSplash() {
        startSdk()
        assertEquals(FrontActivity::class.java, leaveAndComeBack())
    }

    @Test
    fun noHotSplashWhileMovingBetweenScreens() {
        startSdk()
        // Opening a second screen while the first is still running keeps the app in the
        // foreground, so no splash is expected.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        idle(200)
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        idle(200)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
