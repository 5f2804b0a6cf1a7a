package com.telravio.privacy.ui.card

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.quarevel.CardType
import com.quarevel.NfcHelper
import com.quarevel.R
import com.quarevel.SdkSettings
import com.quarevel.idle
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.tap
import com.telravio.privacy.texts
import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.event.RefreshBusCardEvent
import com.telravio.privacy.event.RefreshCardListEvent
import com.telravio.privacy.ui.ridecard.AddRideCardActivity
import com.telravio.privacy.ui.ridecard.LookRideCardActivity
import com.telravio.privacy.ui.ridecard.RideCardManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File

/** Transit cards: reading one over NFC, saving it, a ride card's photos and number, and the lists of saved cards. */
@RunWith(RobolectricTestRunner::class)
class CardsTest {
    /**
     * Both event kinds are collected; the tests check only that one arrived.
     */
    private val events = mutableListOf<Any>()

    /**
     * Public and annotated, so that register(this) finds it.
     */
    @Subscribe
    fun onRefreshCards(event: RefreshCardListEvent) { events += event }

    @Subscribe
    fun onRefreshBusCards(event: RefreshBusCardEvent) { events += event }

    @Before
    fun setUp() {
        // Starts the server before any screen makes a request.
        AppServerSetup.server
        // The database outlives a test in the same run; the lists count their rows
        Thread { AppDatabaseAccess.getDatabase().clearAllTables() }.run { start(); join() }
        EventBus.getDefault().register(this)
        // The user accepted the privacy policy at the first start, so ads (the reward video) play
        SdkSettings.INSTANCE.setAgreedPolicy(true)
        // A phone with NFC: the system's NFC service holds its adapter, which App's start finds
        val app = RuntimeEnvironment.getApplication()
        // Both flags must be set before getNfcAdapter, which otherwise gives no adapter.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val adapter = ReflectionHelpers.callStaticMethod<NfcAdapter>(NfcAdapter::class.java, "getNfcAdapter",
            ClassParameter.from(Context::class.java, app))
        // The system's NfcManager holds no adapter until this field is set.
        ReflectionHelpers.setField(app.getSystemService(NfcManager::class.java), "mAdapter", adapter)
        // Initialised after the adapter is in place, as App's start does.
        NfcHelper.Companion.getInstance().init(app)
    }

    /** A type A card's tag extras: its SAK (a 1K MIFARE Classic) and ATQA. */
    private val nfcA = Bundle().apply {
        putShort("sak", 0x28)
        putByteArray("atqa", byteArrayOf(0x04, 0x00))
    }

    /**
     * A transit card held to the phone, by default of type A only, its technologies' extras in
     * [extras]: the system hands its tag to the screen that asked for it.
     */
    private fun holdCard(reader: ActivityController<NFCEnterActivity>, id: ByteArray,
            techs: IntArray = intArrayOf(1), extras: Array<Bundle> = arrayOf(nfcA)) {
        // createMockTag isn't public, so it is reached by reflection.
        val tag = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, id),
            ClassParameter.from(IntArray::class.java, techs),
            ClassParameter.from(Array<Bundle>::class.java, extras),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(reader.get()))
        // Built from the intent the reader saved with the adapter during setup, so the tag reaches
        // the reader as a new intent, as the system would deliver it.
        val intent = Intent(shadowOf(adapter.intent).savedIntent).setAction(NfcAdapter.ACTION_TECH_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, id)
        reader.newIntent(intent)
    }

    /** The picker ignores a tap within 600 ms of its last one, a time it keeps from earlier tests. */
    private fun pickerReady() {
        // lastClickTime is static and keeps an earlier test's tap, so it is zeroed before the 600
        // ms wait.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        idle(600)
    }

    /** The saved cards' 添加 opens the reader; a card held to it opens its detail screen. */
    private fun readCard(list: CardManagerActivity, id: ByteArray): NFCDetailActivity {
        list.getMDataBinding().addButton.performClick()
        val reader = Robolectric.buildActivity(NFCEnterActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        holdCard(reader, id)
        // The reader finishes once it has read the card and opened the detail screen.
        AppServerSetup.idleUntil { reader.get().isFinishing }
        return Robolectric.buildActivity(NFCDetailActivity::class.java, shadowOf(reader.get()).nextStartedActivity).setup().get()
    }

    /** Adding it: after the reward video the user names the card. */
    private fun saveAs(detail: NFCDetailActivity, name: String) {
        detail.getMDataBinding().tvAdd.performClick()
        // Time for the reward video to play and close before the name dialog appears.
        idle(3_500)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.name_input).setText(name)
        dialog.findViewById<View>(R.id.save_button).performClick()
        // The save runs off the main thread; the detail screen finishes when it is done.
        AppServerSetup.idleUntil { detail.isFinishing }
    }

    /** Waits until the list shows [rows]; its load runs on the IO dispatcher, its rows are laid out a frame later. */
    private fun waitForRows(list: Activity, vararg rows: String) =
        AppServerSetup.idleUntil { idle(20); texts(list.window.decorView).containsAll(rows.toList()) }

    @Test
    fun readCardsAreSavedListedOpenedAndDeleted() {
        val list = Robolectric.buildActivity(CardManagerActivity::class.java).setup().get()
        val detail = readCard(list, byteArrayOf(0x04, 0xA1.toByte(), 0x22, 0x3B))
        val rows = detail.getMDataBinding().recyclerView
        idle()
        // Row 0 names the technology and row 1 holds the id.
        assertEquals("NfcA", rows.getChildAt(0).findViewById<TextView>(R.id.axn).text.toString())
        // The id 04 A1 22 3B shows as "04 A1 22 3B ": two upper-case hex digits and a space for
        // each byte, a trailing one included.
        assertEquals("04 A1 22 3B ", rows.getChildAt(1).findViewById<TextView>(R.id.axn).text.toString())
        saveAs(detail, "上海交通卡")
        val saved = runBlocking {
            // Queried off the main thread, where Room allows queries by default.
            withContext(Dispatchers.IO) { AppDatabaseAccess.getDatabase().nfcCardInfoDao.findByCardId("04 A1 22 3B ") }
        }
        // single() fails if the card was stored more than once.
        assertEquals("上海交通卡", saved.single().cardName)
        assertTrue(events.any { it is RefreshCardListEvent })
        // A second card with another id, so the list ends up with two rows.
        saveAs(readCard(list, byteArrayOf(0x04, 0x10, 0x20, 0x30)), "小区门禁")
        waitForRows(list, "上海交通卡", "小区门禁")

        // A row opens the saved card again, to look at only
        tap(list.window.decorView, "上海交通卡")
        val shown = Robolectric.buildActivity(NFCDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idle()
        // Opened from the list, the card can only be looked at, so its add button is hidden.
        assertEquals(View.GONE, shown.getMDataBinding().tvAdd.visibility)
        assertEquals("04 A1 22 3B ", shown.getMDataBinding().recyclerView.getChildAt(1).findViewById<TextView>(R.id.axn).text.toString())

        // Row 0 holds the first card: after the delete only the second is left.
        list.getMDataBinding().recyclerView.getChildAt(0).findViewById<View>(R.id.axm).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        // The delete is asynchronous, so this waits until a single row is laid out.
        AppServerSetup.idleUntil { idle(20); list.getMDataBinding().recyclerView.childCount == 1 }
        assertTrue(texts(list.window.decorView).contains("小区门禁"))
        assertTrue(!texts(list.window.decorView).contains("上海交通卡"))
    }

    /** Reads a card and returns the labels and values its detail screen shows. */
    private fun detailOf(id: ByteArray, techs: IntArray, extras: Array<Bundle>): List<String> {
        val reader = Robolectric.buildActivity(NFCEnterActivity::class.java, Intent().putExtra(NFCEnterActivity.CARD_TYPE, CardType.TRANSIT_CARD)).setup()
        holdCard(reader, id, techs, extras)
        AppServerSetup.idleUntil { reader.get().isFinishing }
        val detail = Robolectric.buildActivity(NFCDetailActivity::class.java, shadowOf(reader.get()).nextStartedActivity).setup().get()
        idle()
        return texts(detail.getMDataBinding().recyclerView)
    }

    @Test
    fun detailShowsTheSectorCountAndTheDsfIdAsANumber() {
        // The detail shows one of the tag's technologies, picked at random, so a 1K MIFARE Classic
        // card (type A underneath) is read, as a new card each time, until MIFARE is shown
        val classic = (1..30).asSequence()
            .map { detailOf(byteArrayOf(0x04, 0x3C, 0x10, it.toByte()), intArrayOf(1, 8), arrayOf(nfcA, Bundle())) }
            .first { "MifareClassic" in it }
        // The value follows its label in the text list. A 1K card has 16 sectors.
        assertEquals("16", classic[classic.indexOf("扇区数") + 1])

        // A type V card: its dsfid of 0 shows as the number "0".
        val vicinity = detailOf(byteArrayOf(0x0E, 0x20, 0x30, 0x40), intArrayOf(5),
            arrayOf(Bundle().apply { putByte("respflags", 0); putByte("dsfid", 0) }))
        assertEquals("0", vicinity[vicinity.indexOf("DSF ID") + 1])
    }

    @Test
    fun aTypeBCardWithoutHistoricalBytesIsRead() {
        // ISO-DEP over type B: the card has no historical bytes
        val nfcB = Bundle().apply { putByteArray("appdata", byteArrayOf(0x00, 0x00, 0x00, 0x00)); putByteArray("protinfo", byteArrayOf(0x00, 0x71, 0x81.toByte())) }
        val shown = (1..30).asSequence()
            .map { detailOf(byteArrayOf(0x0B, 0x20, 0x30, it.toByte()), intArrayOf(2, 3), arrayOf(nfcB, Bundle())) }
            .first { "IsoDep" in it }
        // No historical bytes show as an empty value, and the read doesn't fail.
        assertEquals("", shown[shown.indexOf("ISO-DEP") + 1])
    }

    @Test
    fun aCardReadBeforeIsNotStoredAgain() {
        val id = byteArrayOf(0x04, 0x55, 0x66, 0x77)
        // The reader as the saved cards' 添加 opens it
        val reading = Intent().putExtra(NFCEnterActivity.CARD_TYPE, CardType.TRANSIT_CARD)
        val first = Robolectric.buildActivity(NFCEnterActivity::class.java, reading).setup()
        holdCard(first, id)
        // The first read stores the card and finishes the reader.
        AppServerSetup.idleUntil { first.get().isFinishing }

        val again = Robolectric.buildActivity(NFCEnterActivity::class.java, reading).setup()
        holdCard(again, id)
        // A second read of the same id only shows a toast, and the reader stays open.
        AppServerSetup.idleUntil { ShadowToast.getTextOfLatestToast() == "该NFC卡片已读取" }
        assertTrue(!again.get().isFinishing)
    }

    @Test
    fun rideCardPhotoAndNumberAreSaved() {
        val app = RuntimeEnvironment.getApplication()
        // Granted, so the picker opens without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // A few bytes are enough: only the file's path is stored and checked.
        val photo = File(app.cacheDir, "card.jpg").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        val screen = Robolectric.buildActivity(AddRideCardActivity::class.java, Intent().putExtra("travelType", 0)).setup().get()
        val views = screen.getMDataBinding()
        // Saving with no card number and no photo only warns.
        views.spSave.performClick()
        idle(3_500)
        assertEquals("请填写卡片信息", ShadowToast.getTextOfLatestToast())

        pickerReady()
        views.layoutFront.performClick()
        // The dialog's ary view opens the picker, whose listener is then set.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ary).performClick()
        // No gallery here: the picker's answer is handed in
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        // The front hint hides once a photo is set.
        assertEquals(View.GONE, views.frontHint.visibility)
        views.etCardId.setText("3100 2201 7788")
        views.spSave.performClick()
        idle(3_500)
        AppServerSetup.idleUntil { screen.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(events.any { it is RefreshBusCardEvent })
        val stored = runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabaseAccess.getDatabase().openHelper.readableDatabase
                    .query("SELECT * FROM bus_card_info_table WHERE card_front = ?", arrayOf(photo.path)).use { it.count }
            }
        }
        assertEquals(1, stored)
    }

    @Test
    fun editingARideCardReplacesItsRow() {
        // An id of 41 opens the screen in edit mode for that row, prefilled from the other extras.
        val intent = Intent().putExtra("id", 41).putExtra("cardContent", "月票").putExtra("cardId", "3100 0000 0041")
            .putExtra("cardFront", "").putExtra("cardBack", "")
        val screen = Robolectric.buildActivity(AddRideCardActivity::class.java, intent).setup().get()
        val views = screen.getMDataBinding()
        assertEquals("3100 0000 0041", views.etCardId.text.toString())
        views.etCardContent.setText("学生月票")
        views.spSave.performClick()
        idle(3_500)
        AppServerSetup.idleUntil { screen.isFinishing }
        val rows = runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabaseAccess.getDatabase().openHelper.readableDatabase
                    .query("SELECT card_content FROM bus_card_info_table WHERE id = 41").use {
                        // Reads every row with id 41. Exactly one with the new content means the
                        // row was replaced in place.
                        List(it.count) { _ -> it.moveToNext(); it.getString(0) }
                    }
            }
        }
        assertEquals(listOf("学生月票"), rows)
    }

    @Test
    fun savedRideCardsAreListedOpenedAndDeleted() {
        val list = Robolectric.buildActivity(RideCardManagerActivity::class.java).setup().get()
        // Each card goes through the add screen opened from the list, and each save finishes
        // before the next starts.
        for (number in listOf("3100 2201 0001", "3100 2201 0002")) {
            list.getMDataBinding().addButton.performClick()
            val add = Robolectric.buildActivity(AddRideCardActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            add.getMDataBinding().etCardId.setText(number)
            add.getMDataBinding().spSave.performClick()
            idle(3_500)
            AppServerSetup.idleUntil { add.isFinishing }
        }
        waitForRows(list, "3100 2201 0001", "3100 2201 0002")

        // A row opens the card, and its 编辑 the card in the add screen's edit mode
        tap(list.window.decorView, "3100 2201 0001")
        val card = Robolectric.buildActivity(LookRideCardActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("3100 2201 0001", card.getMDataBinding().tvCardId.text.toString())
        card.getMDataBinding().tvEdit.performClick()
        val edit = Robolectric.buildActivity(AddRideCardActivity::class.java, shadowOf(card).nextStartedActivity).setup().get()
        assertEquals("3100 2201 0001", edit.getMDataBinding().etCardId.text.toString())

        // Row 0 holds the first number: after the delete only the second is left.
        list.getMDataBinding().recyclerView.getChildAt(0).findViewById<View>(R.id.axm).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        AppServerSetup.idleUntil { idle(20); list.getMDataBinding().recyclerView.childCount == 1 }
        assertTrue(texts(list.window.decorView).contains("3100 2201 0002"))
        assertTrue(!texts(list.window.decorView).contains("3100 2201 0001"))
    }
}
