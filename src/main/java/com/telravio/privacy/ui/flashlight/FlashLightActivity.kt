/*
 * Shows a one-button torch screen. Each tap on the torch image flips torchOn, pushes that state to
 * every camera that reports a flash unit, and then swaps the icon. cameraManager is only assigned
 * at the end of initView, so the torch code relies on initView having run first. onDestroy
 * switches every flash unit off before the base class tears down. A true result from the view
 * model's feedback stream shows a toast and closes the screen.
 */
package com.telravio.privacy.ui.flashlight

import android.content.Context
import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quarevel.ActivityFlashlightBinding
import com.quarevel.R
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.util.ToastUtil

class FlashLightActivity : AdBaseActivity<FlashLightViewModel, ActivityFlashlightBinding>() {
    override fun getLayoutId() = R.layout.activity_flashlight

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraManager: CameraManager
    /**
     * Holds the requested torch state, starting off; it is flipped before applyTorchMode, so the
     * call always applies the new value.
     */
    private var torchOn: Boolean = false

    private val inputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * 应用闪光灯模式
     */
    private fun applyTorchMode() {

        try {
            cameraManager.cameraIdList.forEach {
                val cameraCharacteristics: CameraCharacteristics = cameraManager.getCameraCharacteristics(it)
                // The key can come back null; comparing with == true treats null as no flash, so
                // cameras without a flash unit are skipped rather than passed to setTorchMode.
                val hasFlash = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)

                if (hasFlash == true) {
                    cameraManager.setTorchMode(it, torchOn)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)

    }


    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }


    override fun initDataObserver() {
        // Only a true result acts; false values are ignored.
        mViewModel.feedbackResult().observe(this) {
            if (it) {
                ToastUtil.showShort("感谢您的反馈")
                finish()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        val cityName = intent.getStringExtra("cityName")
        mDataBinding.apply {
            toolbar.tvTitle.text = "手电筒"
            toolbar.tvTitle.setTextColor(Color.WHITE)
            toolbar.ivBack.setImageResource(com.quarevel.R.drawable.icon_back_white)
            toolbar.ivBack.setOnClickListener {
                finish()
            }

            ivTorch.setOnClickListener {
                // First tap turns false into true, lights the torch and shows the on icon; a
                // second tap reverses all three.
                torchOn = !torchOn
                applyTorchMode()

                if (torchOn) {

                    ivTorch.setImageResource(R.drawable.ic_flashlight_on)
                } else {

                    ivTorch.setImageResource(R.drawable.ic_flashlight_off)
                }
            }

        }

        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager

    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }


    override fun onDestroy() {
        try {
            // Forces every flash unit off whatever torchOn holds, so the torch does not stay lit
            // after the screen closes.
            cameraManager.cameraIdList.forEach {
                val cameraCharacteristics: CameraCharacteristics = cameraManager.getCameraCharacteristics(it)
                val hasFlash = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)

                if (hasFlash == true) {
                    cameraManager.setTorchMode(it, false)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
