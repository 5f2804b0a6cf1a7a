/*
 * Drives the SMS, one-tap and WeChat login screens under Robolectric against the server from
 * AppServerSetup. Each test clicks views through the screen's data binding, then spins the main
 * looper with idleUntil until the server's answer has landed. Sign-in is checked through the
 * shared NaviSettings singleton (logged-in flag and display name) and through the next activity
 * the screen started. All tests run in one process, so NaviSettings and screens left open carry
 * over between tests, which the WeChat test has to allow for.
 */
package com.telravio.privacy.ui.login

import android.Manifest
import android.app.Activity
import android.telephony.TelephonyManager
import androidx.viewpager2.widget.ViewPager2
import com.quarevel.MineFragment
import com.quarevel.NaviSettings
import com.quarevel.R
import com.quarevel.idle
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.answerFromWeChat
import com.telravio.privacy.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login screens as the user meets them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        // Only reading the property matters here; its value is discarded before any screen is
        // built.
        AppServerSetup.server
    }


    /**
     * nextStartedActivity removes the intent it returns, so a second call yields the one started
     * after it, or null when none is left.
     */
    private fun started(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun smsLoginSendsTheCodeCountsDownAndSignsIn() {
        val screen = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        val views = screen.getMDataBinding()
        views.etPhone.setText("13800001234")
        views.tvSendSms.performClick()
        // The label only reads "60S" once the server has accepted the send; one more idle second
        // must tick it down to "59S".
        AppServerSetup.idleUntil { views.tvSendSms.text == "60S" }
        idle(1000)
        assertEquals("59S", views.tvSendSms.text.toString())

        // Ticking the agreement is required, since without it btnLogin stops at the agreement
        // toast, as the next test shows.
        views.tvAgreement.performClick()
        views.etCode.setText("123456")
        views.btnLogin.performClick()
        AppServerSetup.idleUntil { NaviSettings.INSTANCE.isLoggedIn() }
        // The name is built from the number's last four digits: 13800001234 gives 用户1234.
        assertEquals("用户1234", NaviSettings.INSTANCE.displayName)
        assertEquals(MainActivity::class.java.name, started(screen))
    }

    @Test
    fun smsLoginRefusesABadPhoneAnEmptyCodeAndNoAgreement() {
        val screen = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        val views = screen.getMDataBinding()
        // Ten digits, one short of a mobile number, so sending is refused on format.
        views.etPhone.setText("1380000123")
        views.tvSendSms.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        views.btnLogin.performClick()
        assertEquals("请先勾选同意相关协议", ShadowToast.getTextOfLatestToast())
        views.tvAgreement.performClick()
        views.btnLogin.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // Any non-empty code passes the code check, so this login stops at the ten-digit phone
        // instead.
        views.etCode.setText("1234")
        views.btnLogin.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun smsCodeCanBeAskedAgainOnlyAfterSixtySeconds() {
        val screen = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        val views = screen.getMDataBinding()
        views.etPhone.setText("13800001234")
        views.tvSendSms.performClick()
        AppServerSetup.idleUntil { views.tvSendSms.text == "60S" }
        idle(30_000)
        // A tap 30 s into the countdown must not restart it: 29 s later the label reads 1S, not a
        // fresh count.
        views.tvSendSms.performClick()
        idle(29_000)
        assertEquals("1S", views.tvSendSms.text.toString())
        idle(1000)
        // At 60 s the countdown ends and the label returns to its idle text.
        assertEquals("获取", views.tvSendSms.text.toString())
    }

    @Test
    fun oneTapLoginSignsInWithThePhonesNumber() {
        val app = RuntimeEnvironment.getApplication()
        // With both permissions granted and a line-1 number set, the screen can read the number;
        // 13800005678 is shown with its middle four digits masked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13800005678")
        val screen = Robolectric.buildActivity(OneKeyLoginActivity::class.java).setup().get()
        val views = screen.getMDataBinding()
        assertEquals("138****5678", views.phoneText.text.toString())
        views.adShowImage.performClick()
        assertEquals("请先勾选同意相关协议", ShadowToast.getTextOfLatestToast())

        views.tvAgreement.performClick()
        views.adShowImage.performClick()
        // The screen finishes itself once sign-in has succeeded.
        AppServerSetup.idleUntil { screen.isFinishing }
        assertTrue(NaviSettings.INSTANCE.isLoggedIn())
        assertEquals("用户5678", NaviSettings.INSTANCE.displayName)
    }

    @Test
    fun oneTapLoginWithoutANumberGoesToSmsLogin() {
        // No permissions or number are set in this test, so the one-tap button shows a toast and
        // sends the user to the SMS screen.
        val screen = Robolectric.buildActivity(OneKeyLoginActivity::class.java).setup().get()
        screen.getMDataBinding().tvAgreement.performClick()
        screen.getMDataBinding().adShowImage.performClick()
        assertEquals("请使用其他手机号登录", ShadowToast.getTextOfLatestToast())
        assertEquals(SmsLoginActivity::class.java.name, started(screen))
    }

    @Test
    fun weChatLoginFromTheMineTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 3 is the Mine tab; jumping without smooth scroll and then idling lets the pager
        // attach the fragment, so it can be found below.
        main.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(3, false)
        idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        tab.mDataBinding.subtitleText.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WxLoginActivity::class.java.name, opened.component!!.className)

        // The screen is built from the exact intent the tab started, so it receives whatever
        // extras the tab added.
        val screen = Robolectric.buildActivity(WxLoginActivity::class.java, opened).setup().get()
        screen.getMDataBinding().tvAgreement.performClick()
        screen.getMDataBinding().btnLogin.performClick()
        // No WeChat app here: the SDK says so and the screen tells the user
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast())

        // Hands the login an authorisation code as WeChat's answer.
        answerFromWeChat("wx-auth-0413")
        // A ride code screen left open by an earlier test also answers WeChat, so this waits for this screen's own answer
        AppServerSetup.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertTrue(NaviSettings.INSTANCE.displayName.startsWith("微信用户"))
        assertEquals(MainActivity::class.java.name, started(screen))
        // The Mine tab still on screen shows the new name without being rebuilt.
        assertEquals(NaviSettings.INSTANCE.displayName, tab.mDataBinding.subtitleText.text.toString())
    }
}
