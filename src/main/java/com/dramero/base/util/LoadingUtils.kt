/*
 * Shows one modal loading dialog at a time, in one of three layouts, and closes it on request.
 * Every show method inflates its view, closes any open dialog, then builds a new dialog with the
 * shared loading style. The object holds that one open dialog between calls, and closeDialog ends
 * it.
 */
package com.dramero.base.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.quarevel.R

object LoadingUtils {
    /**
     * Only one dialog is tracked. Each show call dismisses the previous dialog before replacing
     * this reference, so closeDialog only ever dismisses the most recent one.
     */
    private var dialog: Dialog? = null

    /**
     * The message fills the tip text. Back press can cancel this dialog, but a touch outside it
     * cannot.
     */
    fun showLoadingDialog(context: Context, msg: String = "加载中...") {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading1, null)
        val tipTextView: TextView = view.findViewById(R.id.tipTextView)
        tipTextView.text = msg

        // The new view is inflated before the old dialog closes, so the previous dialog stays on
        // screen while the new layout is built.
        closeDialog()
        dialog = Dialog(context, R.style.MyLoadingDialogStyle)
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setContentView(view)
            show()
        }
    }

    /**
     * Unlike the text dialog, this one cannot be cancelled by back press. It is stretched to fill
     * the whole window.
     */
    fun showVideoLoadingDialog(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading2, null)
        val tipTextView: TextView = view.findViewById(R.id.tipTextView)
        val animationView = view.findViewById<LottieAnimationView>(R.id.iv_turn)
        animationView.playAnimation()
        closeDialog()
        dialog = Dialog(context, R.style.MyLoadingDialogStyle)
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(view)
            // When the window is null these steps are skipped, and the dialog keeps the size its
            // style gives.
            window?.let {
                val params = it.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                it.setGravity(Gravity.CENTER)
                it.attributes = params
            }
            show()
        }
    }

    /**
     * Works like the video dialog, but uses its own layout and looks up no tip text.
     */
    fun showAudioLoadingDialog(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading3, null)
        val animationView = view.findViewById<LottieAnimationView>(R.id.iv_turn)
        animationView.playAnimation()
        closeDialog()
        dialog = Dialog(context, R.style.MyLoadingDialogStyle)
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(view)
            window?.let {
                val params = it.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                it.setGravity(Gravity.CENTER)
                it.attributes = params
            }
            show()
        }
    }

    /**
     * Does nothing when no dialog is open. Clearing the reference means a second call won't
     * dismiss the same dialog again.
     */
    fun closeDialog() {
        dialog?.apply {
            dismiss()
            dialog = null
        }
    }
}
