/*
 * Fills a static About screen with the ICP filing text, version name, channel and a fixed
 * bus-guide label, and wires the toolbar title and back button. Tapping the ICP text copies the
 * ICP value to the clipboard, shows a toast and opens WebViewActivity. Nothing is observed, so
 * initDataObserver is left empty.
 */
package com.telravio.privacy.ui.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quarevel.ActivityAboutBinding
import com.quarevel.AppConfig2
import com.quarevel.R
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.config.AppInfo
import com.dramero.base.util.ToastUtil
import com.telravio.privacy.ui.web.WebViewActivity

class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {

    override fun getLayoutId() = R.layout.activity_about

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView(savedInstanceState: Bundle?) {
        //备案号
        mDataBinding.icpText.text = "备案号：${AppConfig2.icp()}"
        mDataBinding.icpText.setOnClickListener {
            // The "label" string is only the clip's description; the copied text is icp().
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", AppConfig2.icp())
            clipboard.setPrimaryClip(clip)
            ToastUtil.showShort("复制成功")
            // The URL is plain string concatenation of baseUrl() and icp(), with no separator
            // added between them.
            startActivity(
                Intent(requireContext(), WebViewActivity::class.java)
                    .putExtra("url", AppConfig2.baseUrl() + AppConfig2.icp())
            )
        }
        //版本号
        mDataBinding.versionText.text = "v${AppInfo.INSTANCE.versionName}"
        //渠道
        mDataBinding.channelText.text = AppInfo.INSTANCE.channel.toString()
        //公交车坐车指南
        mDataBinding.busGuideText.text = "公交坐车乘车指南 "
        //返回
        mDataBinding.toolbar.backButton.setOnClickListener {
            finish()
        }
        //标题
        mDataBinding.toolbar.titleText.text = "关于我们"
    }

    override fun initDataObserver() {
    }
}
