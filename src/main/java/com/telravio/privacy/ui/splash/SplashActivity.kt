/*
 * Runs the launch screen: based on intent extras and the hot-splash toggle it shows a hot-launch
 * splash ad and then moves on, forwards straight to the main screen, or starts the full startup
 * through AppConstants.startSplash. On the full path the activity passes itself as the SplashAd
 * listener, and its overrides handle the privacy prompt, SDK-ready notices, channel updates and
 * the cold or hot splash. The hot splash callback and splashToMain both end in jumpToNextPage.
 * While loading, a looping progress bar runs until the lifecycle scope is cancelled.
 */
package com.telravio.privacy.ui.splash

import android.content.Context
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quarevel.ActivitySplashBinding
import kotlinx.coroutines.Dispatchers
import com.quarevel.AppConstants
import com.quarevel.ChannelProvider
import com.quarevel.FeatureToggle
import com.quarevel.IntentKeys
import com.quarevel.NaviSettings
import com.quarevel.PrivacyDialogs
import com.quarevel.PrivacyPolicyState
import com.quarevel.R
import com.quarevel.SplashAd
import com.quarevel.UmengTracker
import com.amap.api.maps.MapsInitializer
import com.dramero.base.config.AppInfo
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.ApiHelper
import com.dramero.base.util.LoadingUtils
import com.dramero.base.util.MMKVUtil
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.uninstall.UninstallReasonActivity
import java.util.Timer
import kotlin.system.exitProcess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BusinessBaseActivity<SplashViewModel, ActivitySplashBinding>(), SplashAd {

    private var privacyDialog: Dialog? = null
    private var loadingDialog: Dialog? = null

    private var timer: Timer? = null

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initDataObserver() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        // There are two separate uninstall extras. The first also sets the from-uninstall flag and
        // steers jumpToNextPage. The second only leads to the main screen after the hot splash.
        val uninstall = intent.hasExtra(IntentKeys.INTENT_UNINSTALL_REASON)
        val uninstall2 = intent.hasExtra("INTENT_UNINSTALL")
        // The exit extra is checked first and ignores the hot-splash toggle. After its splash, the
        // whole task is finished and the process ends with status 0.
        if (intent.hasExtra("INTENT_EXIT_APP")) {
            startHotLaunchSplash(
                this,
                mDataBinding.splashAdContainer,
                "4",
                callback = {
                    finishAffinity()
                    exitProcess(0)
                }
            )
            return
        }
        if (FeatureToggle.isHotSplashEnabled() && uninstall) {
            AppConstants.setFromUninstall(true)
            startHotLaunchSplash(
                this,
                mDataBinding.splashAdContainer,
                "2",
                callback = {
                    startActivity(Intent(this, UninstallReasonActivity::class.java))
                    finish()
                }
            )
            return
        }
        if (FeatureToggle.isHotSplashEnabled() && uninstall2) {
            startHotLaunchSplash(
                this,
                mDataBinding.splashAdContainer,
                "3",
                callback = {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            )
            return
        }
        if (FeatureToggle.isHotSplashEnabled()) {
            // Compares the fully qualified class names of the activities in ProjectConfig's list.
            // MainActivity is started only when neither it nor the uninstall-reason screen is
            // listed.
            val arr = ProjectConfig.INSTANCE.activityList.map { it::class.qualifiedName }
            if (!arr.contains(MainActivity::class.qualifiedName)
                && !arr.contains(UninstallReasonActivity::class.qualifiedName)
            ) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Finishes in either case, so no splash ad is shown on this branch.
            finish()
            return
        }
        // Reached only when no exit extra is present and the hot-splash toggle is off.
        AppConstants.setFromUninstall(uninstall)
        mDataBinding.loading.tip.text = "正在加载中..."
        showProgressLoading()
        // Saved as true once the user agrees in either privacy dialog. On a fresh install this
        // reads the default, false.
        val hasShow = MMKVUtil.INSTANCE.get("has_show_agreement", false)
        AppConstants.startSplash(
            application,
            hasShow,
            ApiHelper.createAdConfig(
                AppInfo.INSTANCE.channel,
                AppInfo.INSTANCE.realChannel1.value,
                AppInfo.INSTANCE.versionName,
                object : ChannelProvider {
                    // The value returned as the channel name is the current city from
                    // NaviSettings.
                    override fun getChannelName(ctx: Context): String {
                        return NaviSettings.INSTANCE.currentCity()
                    }
                },
                FrontActivity::class.java,
                SplashActivity::class.java,
            ),
            this
        )
    }

    /**
     * 显示隐私弹框
     */
    override fun showPrivacy() {
        MapsInitializer.updatePrivacyShow(this, true, true)
        // Both branches run the same agree steps. Only the dialog differs, chosen by whether this
        // is the first run.
        if (PrivacyPolicyState.current.isFirstRun()) {
            PrivacyDialogs.showWelcomeDialog(this, true) {
                MMKVUtil.INSTANCE.save("has_show_agreement", true)
                privacyDialog?.dismiss()
                AppConstants.onPrivacyAgreed(application, this)
                // Maps privacy agreement is reported after onPrivacyAgreed, while display was
                // reported before any dialog appeared.
                MapsInitializer.updatePrivacyAgree(this, true)
            }
        } else {
            PrivacyDialogs.showPrivacyDialog(this,true) {
                MMKVUtil.INSTANCE.save("has_show_agreement", true)
                privacyDialog?.dismiss()
                AppConstants.onPrivacyAgreed(application, this)
                MapsInitializer.updatePrivacyAgree(this, true)
            }
        }
    }

    override fun uMengInitComplete() {
        UmengTracker.onEvent("launch_splash")
    }

    override fun adInitComplete() {
        ProjectConfig.INSTANCE.config.setIsInitialized()
    }

    override fun updateChannel(channel: String) {
        AppInfo.INSTANCE.updateChannel(channel)
    }

    override fun coldSplash() {
        // The callback does nothing, so this method itself never navigates or finishes the
        // activity.
        startColdLaunchSplash(
            this,
            mDataBinding.splashAdContainer,
            callback = { }
        )
    }

    override fun hotSplash() {
        startHotLaunchSplash(
            this,
            mDataBinding.splashAdContainer,
            "99",
            callback = {
                if (!ProjectConfig.INSTANCE.config.isMeehBlack){
                    // The maps privacy flags are set only when isMeehBlack is false, the same
                    // check splashToMain makes.
                    MapsInitializer.updatePrivacyShow(this, true, true)
                    MapsInitializer.updatePrivacyAgree(this, true)
                }
                jumpToNextPage()
            }
        )
    }

    override fun splashToMain() {
        if (!ProjectConfig.INSTANCE.config.isMeehBlack){
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
        }
        jumpToNextPage()
    }

    override fun onDestroy() {
        // Clears pending handler work, the ad views, both dialogs and the timer. It then calls
        // AppConstants.release and calls super last.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        privacyDialog?.dismiss()
        loadingDialog?.dismiss()
        timer?.cancel()
        AppConstants.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // 这里不响应返回事件
    }

    override fun onResume() {
        super.onResume()
        FeatureToggle.refresh()
    }

    private fun showProgressLoading() {
        // 每 100ms 推进一次进度条，满 100 后从头开始
        lifecycleScope.launch {
            // Loops until lifecycleScope is cancelled when the activity is destroyed.
            while (true) {
                val progress = mDataBinding.loading.progressBar.progress
                // At 100 the bar wraps to 1, so one full sweep of 100 steps at 100 ms each takes
                // about 10 seconds.
                val next = if (progress >= 100) 1 else progress + 1
                mDataBinding.loading.progressBar.progress = next
                withContext(Dispatchers.Main) {
                    delay(100)
                }
            }
        }
    }

    private fun jumpToNextPage() {
        // Only the uninstall-reason extra is checked here. The INTENT_UNINSTALL extra has no
        // effect on this path.
        if (intent.hasExtra(IntentKeys.INTENT_UNINSTALL_REASON)) {
            startActivity(Intent(this, UninstallReasonActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    companion object
}
