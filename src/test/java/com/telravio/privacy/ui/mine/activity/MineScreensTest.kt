/*
 * Exercises the feedback, complaint and about screens under Robolectric. Input validation is
 * checked through toasts, and what was sent is checked through the server held in the field, whose
 * recorded feedback, complaints and stored objects are read back. The complaint test drives the
 * picture selector library: it grants media permission, clears the library's double-tap guard and
 * hands a file straight to the selector's result listener, because no gallery exists. The about
 * test compares the shown version, the copied text and the opened page with AppInfo and
 * AppConfig2.
 */
package com.telravio.privacy.ui.mine.activity

import android.Manifest
import android.content.ClipboardManager
import android.view.View
import com.dramero.base.config.AppInfo
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.quarevel.AppConfig2
import com.quarevel.R
import com.quarevel.idle
import com.telravio.privacy.AppServerSetup
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The screens the Mine tab opens: feedback, complaint and about. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    /**
     * One server serves the whole class and keeps entries from earlier tests, so assertions read
     * the last entry or compare sizes instead of expecting empty lists.
     */
    private val server = AppServerSetup.server

    /** The picker ignores a tap within 600 ms of its last one, a time it keeps from earlier tests. */
    private fun pickerReady() {
        // lastClickTime is static, hence null as the receiver; zeroing it and waiting 600 ms puts
        // any earlier tap outside the guard window.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        idle(600)
    }

    @Test
    fun feedbackIsRefusedUntilBothFieldsAreFilledThenSent() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val views = screen.getMDataBinding()
        views.btnSubmit.performClick()
        assertEquals("请输入反馈的问题或建议", ShadowToast.getTextOfLatestToast())
        views.etContent.setText("3路车到站提醒总是晚两分钟")
        // The counter is length out of 500; the sentence has 13 characters, so it reads 13/500.
        assertEquals("13/500", views.tvCount.text.toString())
        views.btnSubmit.performClick()
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast())

        views.etContact.setText("qq 10086")
        views.btnSubmit.performClick()
        // With both fields filled, submitting opens a dialog whose awp view sends the feedback;
        // the screen finishes once the server has answered.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.awp).performClick()
        AppServerSetup.idleUntil { screen.isFinishing }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertEquals("3路车到站提醒总是晚两分钟", server.feedback().last()["content"])
        assertEquals("qq 10086", server.feedback().last()["contact"])
    }

    @Test
    fun complaintUploadsItsImagesThenReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(app.cacheDir, "bus.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        val screen = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        val views = screen.getMDataBinding()
        // The third report type is the one the server later records as 骚扰广告.
        views.clReportType.getChildAt(2).performClick()
        pickerReady()
        // With activity checking on, starting a screen the manifest lacks throws, so the assertion
        // proves the picker activity is declared; checking is switched off again before the result
        // is handed in.
        shadowOf(app).checkActivities(true)
        views.rvReportType.getChildAt(0).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(screen).nextStartedActivity.component!!.className)
        shadowOf(app).checkActivities(false)
        // No gallery here: the picker's answer is handed in
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        idle()
        // After one picked image the list holds two items.
        assertEquals(2, views.rvReportType.adapter!!.itemCount)

        views.etReportContent.setText("司机开车时打电话")
        // A seven-digit contact is refused; the eleven-digit one below passes.
        views.etConcat.setText("1380000")
        views.btnSubmit.performClick()
        assertEquals("请填写正确联系方式", ShadowToast.getTextOfLatestToast())
        views.etConcat.setText("13800003333")
        val before = server.complaints().size
        views.btnSubmit.performClick()
        AppServerSetup.idleUntil { server.complaints().size > before }
        val complaint = server.complaints().last()
        assertEquals("骚扰广告", complaint["type"])
        assertEquals("司机开车时打电话", complaint["desc"])
        // The URL holds the bucket name and then the object key; the key must lie under ddjz/ with
        // a .jpg ending, and the stored bytes must equal the file's five bytes.
        val key = complaint["imgUrl"]!!.substringAfter("bus-guide-report/")
        assertTrue(key.startsWith("ddjz/") && key.endsWith(".jpg"))
        assertArrayEquals(photo.readBytes(), server.`object`("bus-guide-report", key))
        AppServerSetup.idleUntil { screen.isFinishing }
    }

    @Test
    fun aboutShowsTheVersionAndCopiesTheFilingNumber() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val views = screen.getMDataBinding()
        assertEquals("v" + AppInfo.INSTANCE.versionName, views.versionText.text.toString())
        assertEquals(AppInfo.INSTANCE.channel, views.channelText.text.toString())
        // One tap both copies AppConfig2.primaryValue to the clipboard and starts a page whose url
        // extra is AppConfig2.emptyValue followed by that value.
        views.icpText.performClick()
        val clipboard = screen.getSystemService(ClipboardManager::class.java)
        assertEquals(AppConfig2.primaryValue, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(AppConfig2.emptyValue + AppConfig2.primaryValue,
            shadowOf(screen).nextStartedActivity.getStringExtra("url"))
    }
}
