/*
 * Screen that shows a static bus riding guide from its layout. initView asks the base class for an
 * interstitial with an empty block, reads the launch extras and wires the toolbar, while the
 * companion launcher builds the Intent that opens it.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quarevel.ActivityBusTipsBinding
import com.quarevel.R
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel

class BusTipsActivity : AdBaseActivity<BaseViewModel<*>, ActivityBusTipsBinding>() {
    var type = 0

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        adStartInterstitial {
        }
        type = intent.getIntExtra("type", 0)
        // The launcher below only puts "type", so the default title shows unless a caller adds its
        // own "title" extra.
        mDataBinding.toolbar.title.text = intent.getStringExtra("title") ?: "公交乘车指南"
        mDataBinding.toolbar.back.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int  = R.layout.activity_bus_tips

    companion object {
        fun startActivity(type: Int, context: Context) {
            val intent = Intent(context, BusTipsActivity::class.java)
            // A missing extra reads back as 0 in initView, so type 0 and no extra look the same.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
