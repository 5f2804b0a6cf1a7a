/*
 * Shows a titled guide screen that opens with an interstitial ad and is closed by the back button.
 * The title comes from the launching intent, with a built-in fallback.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quarevel.ActivityTipsBinding
import com.quarevel.R
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel

class TipsActivity : AdBaseActivity<BaseViewModel<*>, ActivityTipsBinding>() {

    /**
     * Read from the "type" extra in initView; the default is 0 when the extra is absent.
     */
    var type = 0

    companion object {
        /**
         * Puts only the "type" extra, so screens opened this way show the fallback title.
         */
        fun startActivity(type: Int, context: Context) {
            Intent(context, TipsActivity::class.java).run {
                putExtra("type", type)
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tips
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Called with an empty callback, so nothing here waits for the ad.
        adStartInterstitial { }
        type = intent.getIntExtra("type", 0)
        val title = intent.getStringExtra("title") ?: "出行指南"
        mDataBinding.toolbar.tvTitle.text = title
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
    }

}
