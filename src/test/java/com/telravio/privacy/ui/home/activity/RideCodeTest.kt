/*
 * Checks two ride-code screens: the app's own QR code, for users who are signed in or who sign in
 * on the screen, and the Alipay button. The app's code is read as the bitmap in qrImage and
 * compared by pixels with sameAs to tell when it has been renewed. The tests measure the renewal
 * timing through idle calls, pauses and resumes. The Alipay test makes the package manager resolve
 * the Alipay link and then checks the intent that was started.
 */
package com.telravio.privacy.ui.home.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import com.quarevel.NaviSettings
import com.quarevel.SdkSettings
import com.quarevel.idle
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.answerFromWeChat
import com.telravio.privacy.signIn
import com.telravio.privacy.ui.travel.UseRideCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The ride codes: the app's own QR code and Alipay's. */
@RunWith(RobolectricTestRunner::class)
class RideCodeTest {
    @Before
    fun setUp() {
        AppServerSetup.server
        SdkSettings.INSTANCE.setAgreedPolicy(true)
    }

    /**
     * The travelType extra selects the title: 1 shows 地铁乘车码 and 0 shows 公交乘车码. The controller is
     * returned so the lifecycle can be driven.
     */
    private fun open(travelType: Int) = Robolectric.buildActivity(RideBusCodeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RideBusCodeActivity::class.java).putExtra("travelType", travelType)).setup()

    /**
     * The code is the bitmap behind the image's BitmapDrawable; sameAs compares pixels, so a
     * renewal shows up only if the drawn code changes.
     */
    private fun code(screen: RideBusCodeActivity): Bitmap =
        (screen.getMDataBinding().qrImage.drawable as BitmapDrawable).bitmap

    @Test
    fun signedInUserSeesACodeRenewedEveryThirtySeconds() {
        signIn()
        val ride = open(1)
        val screen = ride.get()
        val views = screen.getMDataBinding()
        assertEquals("地铁乘车码", views.titleText.text.toString())
        assertEquals(View.VISIBLE, views.loginGroup.visibility)
        val first = code(screen)
        idle(29_000)
        // At 29 s the code is unchanged; one more second, 30 s in total, must renew it.
        assertTrue(first.sameAs(code(screen)))
        idle(1_000)
        assertFalse(first.sameAs(code(screen)))

        // Paused, the code stays; after two pauses and resumes it is renewed once, 30 s on
        val second = code(screen)
        ride.pause()
        idle(31_000)
        // While paused, 31 s pass and the code stays the same.
        assertTrue(second.sameAs(code(screen)))
        ride.resume().pause().resume()
        idle(29_000)
        // After resume, pause, resume, the count restarts from the last resume: at 29 s the code
        // is unchanged, and at 30 s it changes once.
        assertTrue(second.sameAs(code(screen)))
        idle(1_000)
        assertFalse(second.sameAs(code(screen)))

        // The brightness toggle: highlighted, then back to normal
        views.toggleButton.performClick()
        assertEquals("高亮", views.statusText.text.toString())
        // Highlighted sets the window alpha to 1; normal sets it to 0.4.
        assertEquals(1f, screen.window.attributes.alpha)
        views.toggleButton.performClick()
        assertEquals("正常", views.statusText.text.toString())
        assertEquals(0.4f, screen.window.attributes.alpha)
    }

    @Test
    fun userWhoIsNotSignedInSignsInWithWeChatThenSeesTheCode() {
        val screen = open(0).get()
        val views = screen.getMDataBinding()
        assertEquals("公交乘车码", views.titleText.text.toString())
        // Without a sign-in, the code group is hidden.
        assertEquals(View.GONE, views.loginGroup.visibility)
        views.spWxLogin.performClick()
        // With no WeChat app present, the button only shows a toast.
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast())

        // answerFromWeChat delivers a sign-in answer as if it came from WeChat; the screen then
        // signs in and shows the code group.
        answerFromWeChat("wx-auth-ride")
        AppServerSetup.idleUntil { views.loginGroup.visibility == View.VISIBLE }
        assertTrue(NaviSettings.INSTANCE.isLoggedIn())
        assertEquals(View.GONE, views.spWxLogin.visibility)
        // signed in on this screen, the code is renewed 30 s on as well
        val first = code(screen)
        idle(30_000)
        assertFalse(first.sameAs(code(screen)))
    }

    @Test
    fun alipayRideCodeOpensAlipayOrAsksToInstallIt() {
        val screen = Robolectric.buildActivity(UseRideCodeActivity::class.java).setup().get()
        screen.getMDataBinding().btnRideCode.performClick()
        // Nothing resolves the Alipay link yet, so the click only shows a toast.
        assertEquals("请先下载支付宝应用安装", ShadowToast.getTextOfLatestToast())

        val alipay = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=20000778"))
        // A ResolveInfo for this exact intent makes the package manager report an app that can
        // open the link.
        shadowOf(screen.packageManager).addResolveInfoForIntent(alipay, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "AlipayEntry" }
        })
        // Leaves a 600 ms gap before the second click, the same gap SearchScreensTest waits
        // between repeated starts.
        idle(600)
        screen.getMDataBinding().btnRideCode.performClick()
        // The data URIs are compared, so the started intent must carry the same Alipay link.
        assertEquals(alipay.data, shadowOf(screen).nextStartedActivity.data)
    }
}
