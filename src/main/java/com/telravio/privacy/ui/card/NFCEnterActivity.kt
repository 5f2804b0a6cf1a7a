/*
 * Waits for an NFC tag while two loading animations run and a five-second countdown ticks; when
 * the countdown runs out, an orange hint says no card was found. NFC reading is switched on in
 * onResume and off in onPause. A tag arrives through onNewIntent, where NfcHelper turns it into a
 * map. If that map's card ID is already in NfcReadHistoryRepository, a toast is shown; otherwise
 * the map is saved as JSON with a timestamp and NFCDetailActivity opens with the card type taken
 * from the launching intent.
 */
package com.telravio.privacy.ui.card

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.quarevel.R
import com.quarevel.CardType
import com.quarevel.ItemBindingBase
import com.quarevel.NfcHelper
import com.quarevel.NfcReadHistoryRepository
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.ToastUtil
import com.google.gson.Gson
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.db.table.NFCReadHistoryBean
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class NFCEnterActivity : BusinessBaseActivity<BaseViewModel<*>, ItemBindingBase>() {

    companion object {
        const val CARD_TYPE = "CARD_TYPE"

        private fun NFCEnterActivity.onCloseClick(view: View) {
            finish()
        }

        private fun NFCEnterActivity.showNoCardTip() {
            mDataBinding.tvTip.text = "未检测到卡片，请将卡片贴近手机"
            mDataBinding.tvTip.setTextColor(Color.parseColor("#F6A72F"))
        }
    }

    private var rotationAnimator: ObjectAnimator? = null // 用于管理动画
    private var timer: Timer? = null
    var cardType: CardType = CardType.TRANSIT_CARD
    private var countdown = 5 // 5秒倒计时



    // 开始旋转动画
    private fun startRotation() {
        // 创建一个旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(mDataBinding.ivRotate, "rotation", 0f, 360f)
        rotationAnimator?.duration = 1000 // 设置动画持续时间
        rotationAnimator?.repeatCount = ObjectAnimator.INFINITE // 设置动画循环
        rotationAnimator?.start()
        mDataBinding.loadingAnim.setAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.loading_rotate
            )
        )
    }

    override fun initView(bundle: Bundle?) {
        // The cast has no null check, so the launching intent must carry a CardType under
        // CARD_TYPE or this line throws.
        cardType = intent.getSerializableExtra(CARD_TYPE) as CardType
        mDataBinding.toolbar.backButton.setOnClickListener {
            onCloseClick(it)
        }
        mDataBinding.toolbar.title.text = "读卡"
        startRotation() // 启动动画
        timer = Timer()
        val countdownTask = object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own thread, so the hint is posted back with
                // runOnUiThread; starting at 5 with a first run at delay 0, countdown reaches -1
                // on the sixth tick, about five seconds in.
                countdown--
                if (countdown < 0) {
                    this.cancel()
                    // Cancelling only the task would leave the Timer's thread alive, so the Timer
                    // is cancelled too.
                    timer?.cancel()
                    runOnUiThread {
                        showNoCardTip()
                    }
                }
            }
        }
        timer?.schedule(countdownTask, 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator?.cancel() // 销毁时停止动画
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tech = NfcHelper.Companion.getInstance().readTagIntent(intent)
        if (tech != null && tech.isNotEmpty()) {
            lifecycleScope.launch {
                var data: List<NFCReadHistoryBean>? = null
                // The duplicate check runs only when the map has a card ID; without one, data
                // stays null and the tag is always saved.
                if (tech.containsKey("卡片ID")) {
                    data = NfcReadHistoryRepository.find(tech["卡片ID"]!!)
                }
                if (!data.isNullOrEmpty()) {
                    ToastUtil.showShort("该NFC卡片已读取")
                    return@launch
                }
                // The whole tag map is stored as JSON, together with the read time in
                // milliseconds.
                val gson = Gson().toJson(tech)
                //获取当前时间戳
                val date = Calendar.getInstance().timeInMillis
                val nfcData = NFCReadHistoryBean(gson, date)
                NfcReadHistoryRepository.insert(nfcData)
                NFCDetailActivity.start(this@NFCEnterActivity, tech, false, cardType)
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Reading is paired with enableReading in onResume, so tags reach onNewIntent only while
        // this screen is in the foreground.
        NfcHelper.Companion.getInstance().disableReading(this)
    }

    override fun onResume() {
        super.onResume()
        NfcHelper.Companion.getInstance().enableReading(this)
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return com.quarevel.R.layout.activity_nfc_enter
    }

    override fun initDataObserver() {

    }
}
