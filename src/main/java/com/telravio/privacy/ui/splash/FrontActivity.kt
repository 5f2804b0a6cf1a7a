/*
 * A splash screen that shows a looping progress bar and runs a hot-launch splash ad in the
 * binding's ad container, finishing when the ad callback fires. The progress coroutine runs in
 * lifecycleScope, so it stops when the activity is destroyed. onDestroy also closes the loading
 * dialog and empties the ad container.
 */
package com.telravio.privacy.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quarevel.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import com.quarevel.FeatureToggle
import com.quarevel.R
import com.dramero.base.base.AdBridgeInterface
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.LoadingUtils
import com.telravio.privacy.base.BusinessBaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {

    private var splashView: View? = null

    override fun getLayoutId(): Int = R.layout.activity_splash
    override fun initDataObserver() {
    }

    override fun initVar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        showProgressLoading()
        splashView = findViewById<View>(R.id.an3)

        val container = mDataBinding.splashAdContainer
        // Because back presses are ignored, this callback is the only place here that finishes the
        // activity.
        startHotLaunchSplash(
            activity = this,
            adContainer = container,
            adKey = "-1",
            callback = {
               finish()
            },
        )
    }

    private fun showProgressLoading() {
        lifecycleScope.launch {
            // Runs until lifecycleScope is cancelled, adding 5 each second: 95 becomes 100, then
            // the next tick resets 100 to 0 and shows 5.
            while (true) {
                var temp = mDataBinding.progressLayout.progressBar.progress
                if (temp >= 100) {
                    temp = 0
                }
                mDataBinding.progressLayout.progressBar.progress = temp + 5
                withContext(Dispatchers.IO){
                    delay(1000)
                }
            }
        }
    }

    /**
     * super is not called, so the default back handling never runs.
     */
    override fun onBackPressed() {
        // 禁用返回键
    }

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        FeatureToggle.refresh()
    }

}
