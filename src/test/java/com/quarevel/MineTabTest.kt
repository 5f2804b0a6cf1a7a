package com.quarevel

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.signIn
import com.telravio.privacy.texts
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.mine.activity.ReportActivity
import com.telravio.privacy.ui.mine.activity.UserActivity
import com.telravio.privacy.ui.toolbox.activity.MineTipsActivity
import com.telravio.privacy.ui.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Mine tab of the main screen: its rows open the account, help and policy screens. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * Set by mineTab and read by open, which takes the started intents from this activity, so each
     * test must call mineTab before open.
     */
    private lateinit var main: MainActivity

    private fun mineTab(): MineFragment {
        AppServerSetup.server
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(3, false)
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * Each call advances 600 ms of looper time before clicking, which takes it past the 500 ms
     * guard, so rows can be opened one after another in a single test. It returns the newest
     * intent started from main.
     */
    private fun open(view: View): Intent {
        // The screen drops a second start of the same screen within 500 ms
        idle(600)
        view.performClick()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * The intent must name T's class, so a row that opens the wrong screen fails here. T is then
     * built from that same intent, so it reads its extras just as it does in the app.
     */
    private inline fun <reified T : Activity> start(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun rowsOpenTheirScreens() {
        val views = mineTab().mDataBinding
        // containsAll ignores order and any other texts under the root. It only needs these four
        // labels to be present somewhere in the tab.
        assertTrue(texts(views.root).containsAll(listOf("立即登录", "用户协议", "关于我们", "安全乘车类")))
        start<FeedbackActivity>(open(views.rowThird))
        start<ReportActivity>(open(views.rowFifth))
        start<AboutActivity>(open(views.rowFirst))
        val tips = start<MineTipsActivity>(open(views.labelThree)).getMDataBinding()
        assertTrue(tips.tipsText.text.startsWith("紧急情况处理"))

        val agreement = start<WebViewActivity>(open(views.sectionTop))
        // The page is taken as the last child of rootLayout. The cast fails if that child is not a
        // WebView, and the URL is read from the shadow's last load.
        val page = agreement.getMDataBinding().rootLayout.let { it.getChildAt(it.childCount - 1) } as WebView
        assertEquals(AppConfig2.serviceUrl, shadowOf(page).lastLoadedUrl)
        // For these rows only the url extra of the started intent is checked, and no screen is
        // built from it.
        assertEquals(AppConfig2.privacyUrl, open(views.sectionMiddle).getStringExtra("url"))
        assertEquals(AppConfig2.tertiaryValue, open(views.rowSixth).getStringExtra("url"))
        assertEquals(AppConfig2.fallbackValue, open(views.rowFourth).getStringExtra("url"))

        // The filing number is copied and its lookup page opened
        assertEquals(AppConfig2.emptyValue + AppConfig2.primaryValue, open(views.valueText).getStringExtra("url"))
        // The clipboard holds primaryValue alone, while the opened url is emptyValue with
        // primaryValue appended.
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals(AppConfig2.primaryValue, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun customerServiceShowsTheServersQq() {
        // Each round of idleUntil clicks the row again, takes the newest dialog and dismisses it
        // before reading its text. Rounds repeat until the server's number appears, up to
        // idleUntil's limit of 500.
        val views = mineTab().mDataBinding
        // The number arrives from the server a moment after the tab opens
        AppServerSetup.idleUntil {
            views.rowSecond.performClick()
            val dialog = ShadowDialog.getLatestDialog().apply { dismiss() }
            dialog.findViewById<TextView>(R.id.avd).text.toString() == "官方客服QQ：800012345"
        }
    }

    @Test
    fun userScreenLogsOutAndTheTabShowsTheLoginPrompt() {
        // Signing in before the tab is built makes subtitleText open UserActivity instead of the
        // login prompt.
        signIn()
        val tab = mineTab()
        val user = start<UserActivity>(open(tab.mDataBinding.subtitleText))
        user.getMDataBinding().logoutButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.awp).performClick()
        // Idling runs the work that the confirmation posts, so the settings and the tab's text are
        // updated before the asserts.
        idle()
        assertFalse(NaviSettings.INSTANCE.isLoggedIn())
        assertTrue(user.isFinishing)
        assertEquals("立即登录", tab.mDataBinding.subtitleText.text.toString())
    }

    @Test
    fun userScreenDeletesTheAccountOnTheServer() {
        signIn()
        val tab = mineTab()
        val user = start<UserActivity>(open(tab.mDataBinding.subtitleText))
        user.getMDataBinding().cancelAccountButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.awp).performClick()
        // The local session goes only once the server has deleted the account
        AppServerSetup.idleUntil { user.isFinishing }
        // These asserts run only after the UserActivity finishes, which happens once the server
        // has answered.
        assertFalse(NaviSettings.INSTANCE.isLoggedIn())
        assertEquals("立即登录", tab.mDataBinding.subtitleText.text.toString())
    }

    @Test
    fun feedAdGoesAndComesBackWithTheBlacklist() {
        val views = mineTab().mDataBinding
        // Visibility is read straight after each post, with no idling between them.
        EventBus.getDefault().post(RemoveAdStartFeed())
        assertEquals(View.GONE, views.frameRoot.visibility)
        EventBus.getDefault().post(AddAdStartFeed())
        assertEquals(View.VISIBLE, views.frameRoot.visibility)
    }
}
