/*
 * Screen that shows a static scan-to-ride guide held in its layout. initView requests an
 * interstitial with an empty block, reads the launch extras and wires the toolbar back button to
 * finish the screen.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quarevel.R
import com.quarevel.ActivityScanTipsBinding
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel

class ScanTipsActivity : AdBaseActivity<BaseViewModel<*>, ActivityScanTipsBinding>() {
    var type = 0

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int  = R.layout.activity_scan_tips

    override fun initView(savedInstanceState: Bundle?) {
        adStartInterstitial {
        }
        type = intent.getIntExtra("type", 0)
        // Without a "title" extra, which the launcher below never sets, the built-in default title
        // is shown.
        mDataBinding.toolbar.title.text = intent.getStringExtra("title") ?: "公交扫码乘车指南"
        mDataBinding.toolbar.back.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun initDataObserver() {

    }

    companion object {
        fun startActivity(type: Int, context: Context) {
            val intent = Intent(context, ScanTipsActivity::class.java)
            // Only "type" is passed, so a caller that wants a custom title must build its own
            // Intent.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
