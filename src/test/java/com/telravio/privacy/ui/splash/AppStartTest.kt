/*
 * Walks the program's start. A launcher intent opens SplashActivity, a first start shows the
 * consent dialog, then the splash ad leads to MainActivity with four tab pages; refusing consent
 * and the uninstall shortcut are covered too. Before each test, reflection resets AdSdkState's
 * started flag and FeatureToggle's hotSplashEnabled, activity checking is turned on, and a
 * permission controller activity is registered. consentDialog reads the data binding of the latest
 * dialog still showing, and throughSplashAd idles past the ad and builds the main screen from the
 * intent the splash started.
 */
package com.telravio.privacy.ui.splash

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dramero.base.base.BaseFragment
import com.dramero.base.util.MMKVUtil
import com.quarevel.AdSdkState
import com.quarevel.BusinessDialogBinding
import com.quarevel.FeatureToggle
import com.quarevel.IntentKeys
import com.quarevel.SdkSettings
import com.telravio.privacy.App
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.uninstall.UninstallReasonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The program's start as a user meets it: the launcher opens the splash, a first start asks for
 * consent, then the splash ad, then the main screen with its tabs. Prints the screens it reaches
 * (README: "Start the program").
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun freshProcess() {
        // Robolectric keeps one process for all tests: forget that an earlier test started the SDK.
        AdSdkState::class.java.getDeclaredField("started").apply { isAccessible = true }.setBoolean(AdSdkState.INSTANCE, false)
        // hotSplashEnabled is static, hence null as the receiver; every test starts with it false.
        FeatureToggle::class.java.getDeclaredField("hotSplashEnabled").apply { isAccessible = true }.setBoolean(null, false)
        // As on a phone, a screen the manifest doesn't declare can't be started; the system's
        // permission screen answers permission requests.
        val app = RuntimeEnvironment.getApplication()
        // With checking on, starting a screen missing from the manifest throws, as on a device.
        shadowOf(app).checkActivities(true)
        val permissions = ComponentName("org.robolectric.permissioncontroller", "GrantPermissionsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(permissions)
        val request = IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        // Implicit intents only match filters with the default category, so the category is added;
        // permission requests then resolve to this activity rather than throwing.
        shadowOf(app.packageManager).addIntentFilterForActivity(permissions, request)
    }

    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): SplashActivity {
        // setup runs create, start and resume, so a consent dialog is already showing when this
        // returns.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        println("screen: ${splash.javaClass.simpleName}")
        return splash
    }

    private fun consentDialog(): BusinessDialogBinding? {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
        // The latest dialog may be one already dismissed, which counts as no dialog.
        if (!dialog.isShowing) return null
        // The dialog's layout root is the first child of content; getBinding returns null if it
        // was not inflated through data binding.
        val content = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return DataBindingUtil.getBinding(content)
    }

    /** Runs the splash ad (3 s in the ad stand-in) and returns the main screen it leads to. */
    private fun throughSplashAd(splash: SplashActivity): MainActivity {
        shadowOf(Looper.getMainLooper()).idle()
        val ad = splash.mDataBinding.splashAdContainer
        // The ad must have put exactly one view into the container.
        assertEquals(1, ad.childCount)
        println("splash ad: ${(ad.getChildAt(0) as? TextView)?.text}")
        // Four seconds outlasts the 3 s ad, after which the splash finishes and starts the main
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        println("screen: MainActivity, tabs: " + (0 until main.mDataBinding.shapeContainer.childCount).joinToString {
            main.mDataBinding.shapeContainer.getChildAt(it).findViewById<TextView>(com.quarevel.R.id.tv_tab).text
        })
        return main
    }

    @Test
    fun firstStartAsksConsentThenShowsSplashAdAndMainTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = launch()
        val dialog = consentDialog()!!
        println("dialog: ${dialog.titleText.text}")

        // Agreeing needs the box ticked first
        dialog.agreeButton.performClick()
        // Agree alone leaves the dialog up while the box is unticked.
        assertTrue(consentDialog() != null)
        dialog.checkBox.performClick()
        dialog.agreeButton.performClick()

        assertNull(consentDialog())
        // Agreeing stores has_show_agreement in MMKV, records consent and starts the SDK.
        assertTrue(MMKVUtil.INSTANCE.get("has_show_agreement", false))
        assertTrue(SdkSettings.INSTANCE.hasAgreedPolicy())
        assertTrue(AdSdkState.INSTANCE.isStarted)
        val main = throughSplashAd(splash)
        shadowOf(Looper.getMainLooper()).idle()
        val pages = main.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*, *>>()
        println("tab pages: " + pages.joinToString { it.javaClass.simpleName })
        assertEquals(4, pages.size)
        main.mDataBinding.shapeContainer.getChildAt(3).performClick()
        assertEquals(3, main.mDataBinding.viewPager.currentItem)
        assertTrue(main.mDataBinding.shapeContainer.getChildAt(3).isSelected)
    }

    @Test
    fun refusingConsentFinishesTheAppAndExits() {
        val splash = launch()
        val dialog = consentDialog()!!
        // ExitTrap turns the exit into a thrown Exit carrying the status, 0 here; release in
        // finally restores the normal exit even if the click throws something else.
        val exit = ExitTrap()
        try {
            dialog.exitButton.performClick()
        } catch (e: ExitTrap.Exit) {
            assertEquals(0, e.status)
        } finally {
            exit.release()
        }
        assertTrue(exit.exited)
        assertTrue(splash.isFinishing)
        // Refusing leaves no stored consent and the SDK not started.
        assertFalse(MMKVUtil.INSTANCE.get("has_show_agreement", false))
        assertFalse(AdSdkState.INSTANCE.isStarted)
    }

    @Test
    fun secondStartGoesThroughTheSplashAdToTheMainScreen() {
        // Consent stored beforehand makes the splash skip the dialog.
        MMKVUtil.INSTANCE.save("has_show_agreement", true)
        SdkSettings.INSTANCE.setAgreedPolicy(true)
        val splash = launch()
        assertNull(consentDialog())
        throughSplashAd(splash)
    }

    @Test
    fun theUninstallShortcutShowsTheReasonScreenWhereKeepingGoesOnToTheMainScreen() {
        MMKVUtil.INSTANCE.save("has_show_agreement", true)
        SdkSettings.INSTANCE.setAgreedPolicy(true)
        // The intent of the launcher shortcut in res/xml/shortcuts.xml
        val splash = launch(Intent(Intent.ACTION_VIEW).setClassName("com.quarevel", SplashActivity::class.java.name)
            .putExtra(IntentKeys.INTENT_UNINSTALL_REASON, true))
        // Four seconds let the splash move on, here to the uninstall reason screen instead of the
        // main one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(UninstallReasonActivity::class.java.name, next.component?.className)
        val reason = Robolectric.buildActivity(UninstallReasonActivity::class.java, next).setup().get()
        // Keeping the app goes on to the main screen.
        reason.mDataBinding.keepButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(reason).nextStartedActivity.component?.className)
    }
}
