/*
 * Hosts one WebView created in code. initView makes it, adds it to rootLayout, wires its clients
 * and loads the url extra. onBackPressed and onDestroy both use the same lateinit field, so both
 * rely on initView having run. Back first steps through the page's history, while the close button
 * leaves at once.
 */
package com.telravio.privacy.ui.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dramero.base.base.BaseViewModel
import com.quarevel.ActivityWebviewBinding
import com.quarevel.R
import com.quarevel.hide
import com.quarevel.show
import com.telravio.privacy.base.BusinessBaseActivity

/**
 * Shows the web page its caller names in the "url" extra (agreements, policies, the filing
 * lookup): the page's title in the bar, its loading progress, back through its history.
 */
class WebViewActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    companion object {
        /**
         * The way in shown here: the url goes in the "url" extra that initView reads.
         */
        fun open(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))
        }
    }

    private lateinit var webView: WebView

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Created here and added to the page container, so it goes with this screen.
        webView = WebView(this)
        mDataBinding.rootLayout.addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // A plain WebViewClient keeps link taps inside this WebView rather than handing them to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDataBinding.progressBar.progress = newProgress
                // The bar stays shown until progress reaches 100. For example, 60 shows it and 100
                // hides it.
                if (newProgress >= 100) mDataBinding.progressBar.hide() else mDataBinding.progressBar.show()
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null title clears the bar's text.
                mDataBinding.titleText.text = title
            }
        }
        // The on-screen back button shares the history-first back logic below.
        mDataBinding.backButton.setOnClickListener { onBackPressed() }
        mDataBinding.closeButton.setOnClickListener { finish() }
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    /**
     * The WebView is detached from its parent and destroyed before the activity's own teardown.
     */
    override fun onDestroy() {
        mDataBinding.rootLayout.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }
}
