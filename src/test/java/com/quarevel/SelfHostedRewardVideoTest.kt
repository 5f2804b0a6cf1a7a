/*
 * Each test stores a video record or none, opens RewardVideoActivity through AdDialogManager, and
 * checks the order of strings the SplashCallback lambdas append to events. setUp swaps PageStore's
 * database for an in-memory Room instance and tearDown closes it, so each test starts with an
 * empty store. The record write and the video read run off the main thread, so the helpers sleep
 * in real time and call idle() to run the main looper.
 */
package com.quarevel

import adplayer.reward.video.RewardVideoActivity
import android.app.Application
import android.view.View
import androidx.room.Room
import app.database.AppDatabase
import velsarex.detail.ui.DetailActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import xyz.doikki.videoplayer.player.AbstractPlayer

/**
 * The self-hosted reward video (SplashAds.showRewardAd's path for restricted or new users):
 * AdDialogManager.setCallback + showScreen start RewardVideoActivity, which plays the video
 * stored in the ad-config database. Robolectric plays no video, so the player's "playing" and
 * "error" reports are given by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfHostedRewardVideoTest {
    /**
     * Assertions compare the whole list, so both the order and the count of callbacks are checked.
     */
    private val events = mutableListOf<String>()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = startAds()
        // The ad-config database; AdDialogManager.initDatabase can't open it here, as its file name is hidden
        PageStore.instance = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        PageStore.initialized.set(true)
    }

    @After
    fun tearDown() {
        PageStore.instance.close()
    }

    private fun storeVideo() {
        AdDialogManager.saveRecord("激励视频", """{"videoUrl":"file:///android_asset/reward.mp4","imgUrl":"","jumpType":"1","jumpUrl":"detail"}""")
        // saveRecord writes inside RecordManager.scope; joining every child job waits for that
        // write before the player reads it.
        runBlocking { RecordManager.scope.coroutineContext[Job]!!.children.forEach { it.join() } }
    }

    private fun openPlayer(): RewardVideoActivity {
        // Only the screen is used; the container half of the pair is ignored.
        val (screen, _) = screenWithContainer()
        AdDialogManager.setCallback(SplashCallback({ events += "show" }, screen, false, { events += "reward" },
            { events += "close" }, { events += "invalid" }))
        AdDialogManager.showScreen(screen, true)
        // Robolectric records the started intent instead of launching it, so the activity is built
        // from that intent by hand.
        val intent = shadowOf(app).nextStartedActivity
        val player = Robolectric.buildActivity(RewardVideoActivity::class.java, intent).setup().get()
        // The video is read off the main thread, then bound on it
        repeat(50) {
            Thread.sleep(20)
            idle()
        }
        return player
    }

    private fun waitFor(condition: () -> Boolean) {
        var tries = 0
        // At most 150 tries of 100 ms, about 15 seconds; on timeout it returns quietly and the
        // next assertions fail.
        while (!condition() && tries++ < 150) {
            Thread.sleep(100)
            idle()
        }
    }

    @Test
    fun countdownRunsOutToTheRewardThenCloses() {
        storeVideo()
        val player = openPlayer()
        // The close button stays hidden until the video reports it is rendering.
        assertEquals(View.GONE, player.ivClose.visibility)

        player.videoView.onInfo(AbstractPlayer.MEDIA_INFO_RENDERING_START, 0)
        idle()
        assertEquals(listOf("show"), events)
        assertEquals(View.VISIBLE, player.ll.visibility)
        assertEquals(View.VISIBLE, player.ivClose.visibility)

        // The reward comes only when the countdown runs out, and the countdown bar is hidden then.
        waitFor { "reward" in events }
        assertEquals(listOf("show", "reward"), events)
        assertEquals(View.GONE, player.ll.visibility)

        player.ivClose.performClick()
        assertEquals(listOf("show", "reward", "close"), events)
        assertTrue(player.isFinishing)
    }

    @Test
    fun leavingEarlyAsksFirstThenGivesNoReward() {
        storeVideo()
        val player = openPlayer()
        player.videoView.onInfo(AbstractPlayer.MEDIA_INFO_RENDERING_START, 0)
        idle()

        // Backing out of the question goes on with the countdown
        player.ivClose.performClick()
        // Cancelling is the back-out case; the countdown must still be running afterwards.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertTrue(player.countdownRunning)

        player.ivClose.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Confirming the early exit gives invalid and then close, and no reward.
        dialog.findViewById<View>(R.id.dialogConfirm).performClick()

        assertEquals(listOf("show", "invalid", "close"), events)
        assertTrue(player.isFinishing)
    }

    @Test
    fun coverOpensTheAdDetailPage() {
        storeVideo()
        val player = openPlayer()
        // The cover takes clicks once the video has had a second to start
        idle(1000)
        player.ivCover.performClick()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        detail.findViewById<View>(R.id.detailAction).performClick()
        // The detail page's action button finishes that page.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun noStoredVideoLeavesTheRewardInvalid() {
        // With no stored record the player reports invalid and close, and never show.
        openPlayer()
        assertEquals(listOf("invalid", "close"), events)
    }
}
