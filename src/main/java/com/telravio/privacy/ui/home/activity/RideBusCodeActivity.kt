/*
 * Shows a bus or metro ride QR code to a logged-in user and a WeChat login button to everyone
 * else. initView sets the title from the travel type and wires the toolbar, brightness toggle and
 * refresh button. refreshView then picks the logged-in or logged-out layout. A WeChat auth event
 * triggers the view model's login, and its loginSuccess observer rebuilds the view. While the
 * screen is resumed, a coroutine regenerates the code every 30 seconds, and onPause cancels it.
 */
package com.telravio.privacy.ui.home.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.quarevel.ActivityHelper
import com.quarevel.ActivityRidebusCodeBinding
import com.quarevel.NaviSettings
import com.quarevel.PrivacyDialogs
import com.quarevel.QrCodeUtils
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.ShapeStyles
import com.quarevel.show
import com.dramero.base.base.AdBaseActivity
import com.telravio.privacy.event.WeChatAuthEvent
import com.telravio.privacy.ui.login.SmsLoginActivityViewModel
import com.telravio.privacy.util.WXWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RideBusCodeActivity : AdBaseActivity<SmsLoginActivityViewModel, ActivityRidebusCodeBinding>() {

    /**
     * Brightness toggle state: false is the starting mode, and each toggleButton click flips it.
     */
    private var bool = false
    // The renewal loop of the current resume, cancelled in onPause.
    private var refresher: Job? = null
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Only 0 and 1 set the titles; any other value keeps whatever the layout supplies.
        val type = intent.getIntExtra("travelType", 0)

        mDataBinding.toolbar.backButton.setOnClickListener {
                finish()
            }

        mDataBinding.toolbar.scanNoticeView.hide()
        mDataBinding.toolbar.scanNoticeView.text = "扫码须知"
        mDataBinding.toolbar.scanNoticeView.setOnClickListener {
            PrivacyDialogs.showNoticeDialog(this)
        }

        when (type) {
            0 -> {
                mDataBinding.toolbar.titleView.text = "公交乘车码"
                mDataBinding.titleText.text = "公交乘车码"
            }

            1 -> {
                mDataBinding.toolbar.titleView.text = "地铁乘车码"
                mDataBinding.titleText.text = "地铁乘车码"
            }
        }



        mDataBinding.spWxLogin.setOnClickListener {

            WXWrapper(requireContext()).sendAuthRequest("login")
        }

        mDataBinding.defaultTab.isSelected = true
        mDataBinding.toggleIcon.isSelected = false
        mDataBinding.modeTab.isSelected = true
        mDataBinding.statusText.isSelected = false

        // The URL embeds the current millisecond time, so every press yields a different 240 by
        // 240 pixel code; the refresher also reuses this listener.
        mDataBinding.refreshButton.setOnClickListener {
            // 生成二维码
            val url = "https://ridecode.example/${System.currentTimeMillis()}"
            val bitmap = QrCodeUtils.createQrCode(url, 240, 240)
            mDataBinding.qrImage.setImageBitmap(bitmap)
        }

        mDataBinding.toggleButton.setOnClickListener {
            // True sets window alpha to 1 and full-opacity colors; false sets alpha 0.4 and colors
            // with an 80 alpha byte, about half transparent.
            bool =!bool

            if (bool){
                ActivityHelper.setWindowAlpha(1f, this)
            }else{
                ActivityHelper.setWindowAlpha(0.4f, this)
            }

            mDataBinding.toggleButton.shapeBuilder
                ?.setShapeSolidColor(ShapeStyles.colorOf(if (bool) "#F2D647" else "#80F2D647"))
                ?.setShapeStrokeColor(ShapeStyles.colorOf(if (bool) "#FFF9DD" else "#80FFF9DD"))
                ?.into(mDataBinding.toggleButton)

            mDataBinding.statusText.text =
                if (bool) "高亮" else "正常"
            mDataBinding.statusText.setTextColor(ShapeStyles.colorOf(if (bool) "#D0AF07" else "#80D0AF07"))
            mDataBinding.toggleIcon.setImageResource(if (bool) R.drawable.g3 else R.drawable.g2)
        }


        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer)

        // The ActivityHelper registration comes before refreshView picks the layout.
        lazyLoadData()
        refreshView()
    }

    fun lazyLoadData() {
        ActivityHelper.register(this)
    }

    /**
     * Ignores events with an empty code and any type other than 1; only type 1 starts the login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        if (event.code.isNotEmpty()) {
            when (event.type) {
                1 -> {
                    mViewModel.wechatLogin(event.code)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startRefresher()
    }

    override fun onPause() {
        super.onPause()
        refresher?.cancel()
    }

    private fun refreshView() {
        // The code views are shown only to a logged-in user, the WeChat login button only to a
        // user who isn't logged in.
        if (NaviSettings.INSTANCE.isLoggedIn()) {
            mDataBinding.spWxLogin.hide()
            mDataBinding.loginGroup.visibility = View.VISIBLE

            // 生成二维码
            val url = "https://ridecode.example/${System.currentTimeMillis()}"
            val bitmap: Bitmap = QrCodeUtils.createQrCode(url, 240, 240)
            mDataBinding.qrImage.setImageBitmap(bitmap)
            // All three interstitial callbacks are empty, so showing the ad changes nothing on
            // this screen.
            adStartInterstitial({
            }, {

            }, {

            })
        }else{
            mDataBinding.spWxLogin.show()
            mDataBinding.loginGroup.visibility = View.GONE
        }

    }

    private fun startRefresher() {
        // Cancelling first keeps a single loop, even when onResume and the loginSuccess observer
        // both call this.
        refresher?.cancel()
        if (NaviSettings.INSTANCE.isLoggedIn()) {
            // Regenerate the code every 30 seconds
            refresher = mViewModel.viewModelScope.launch {
                // Int.MAX_VALUE rounds of 30 seconds would last about 2,000 years, so in practice
                // only the cancel in onPause or a restart ends the loop.
                repeat(Int.MAX_VALUE) {
                    // The delay comes before the click, so the first regeneration happens 30
                    // seconds after resume; the code shown before then comes from refreshView.
                    delay(30_000)
                    mDataBinding.refreshButton.performClick()
                }
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.loginSuccess.observe(this) {
            refreshView()
            // Starting the loop only when resumed keeps the code from refreshing while paused; a
            // later onResume starts it anyway.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) startRefresher()
        }
    }

    override fun regEvent()= true

    override fun getLayoutId(): Int = R.layout.activity_ridebus_code

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar
}
