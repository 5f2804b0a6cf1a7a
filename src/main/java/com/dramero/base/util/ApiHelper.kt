/*
 * Wraps ad calls so screens can pass plain Kotlin lambdas instead of building listener objects.
 * createAdConfig packs channel, version and splash activity classes into a UserInfo, and
 * initForSpTwoPee hands that config to AppConstants.startSplash. Every show method forwards to the
 * AdDisplayHelper the caller supplies. Each listener override calls its super method first, then
 * the matching lambda. ApiHelper keeps no state of its own.
 */
package com.dramero.base.util

import android.app.Application
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.quarevel.UserInfo
import com.quarevel.AdDisplayHelper
import com.quarevel.ChannelProvider
import com.quarevel.ViewCallback
import com.quarevel.AppConstants
import com.quarevel.ScanMarker
import com.quarevel.SplashAd

object ApiHelper {
    /**
     * All four arguments go to AppConstants.startSplash unchanged and in the same order.
     */
    fun initForSpTwoPee(
        app: Application,
        bp: Boolean,
        adConfig: UserInfo,
        adListener: SplashAd
    ) {
        AppConstants.startSplash(app, bp, adConfig, adListener)
    }

    /**
     * Arguments map by position to the UserInfo constructor. Swapping channel with realChannel, or
     * the hot class with the cold class, still compiles because the types match, so keep the
     * order.
     */
    fun createAdConfig(
        channel: String,
        realChannel: String,
        version: String,
        inject: ChannelProvider,
        hotSplashActivity: Class<*>,
        coldSplashActivity: Class<*>
    ): UserInfo {
        return UserInfo(channel, realChannel, version, inject, hotSplashActivity, coldSplashActivity)
    }

    /**
     * 开屏广告，热启动
     */
    fun showHotLaunchSplash(
        adBridge: AdDisplayHelper,
        activity: FragmentActivity,
        adContainer: ViewGroup,
        adScene: String,
        onShow: () -> Unit = {},
        onSplashAdFinished: (()->Unit)?,
    ) {
        // The hot start path differs from the cold one only in passing adScene and calling
        // showSplashWithText instead of showSplashInView.
        adBridge.showSplashWithText(
            activity,
            adContainer,
            adScene,
            object : AdDisplayHelper.SplashAdListener {
                override fun onShow() {
                    // Calling super first keeps any default behaviour the listener interface
                    // defines, and the caller's lambda runs after it.
                    super.onShow()
                    onShow.invoke()
                }

                override fun onSplashAdFinished() {
                    super.onSplashAdFinished()
                    // onSplashAdFinished has no default, so callers must pass it explicitly.
                    // Passing null skips the callback but still runs the super call.
                    onSplashAdFinished?.invoke()
                }
            })
    }

    /**
     * 开屏广告，冷启动
     */
    fun showColdLaunchSplash(
        adBridge: AdDisplayHelper,
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onSplashAdFinished: (()->Unit)?
    ) {
        // Cold start takes no scene string. Otherwise its callback wiring matches the hot start
        // path.
        adBridge.showSplashInView(
            activity,
            adContainer,
            object : AdDisplayHelper.SplashAdListener {
                override fun onShow() {
                    super.onShow()
                    onShow.invoke()
                }

                override fun onSplashAdFinished() {
                    super.onSplashAdFinished()
                    onSplashAdFinished?.invoke()
                }
            })
    }

    /**
     * 展示banner
     */
    fun showBanner(
        adBridge: AdDisplayHelper,
        activity: FragmentActivity,
        rootLayout: ViewGroup?,
        delayTime: Float, /// 延迟时间
        closeDelayTime: Float, /// 延迟时间
        cb: ScanMarker? = null,
        isH: Boolean = true
    ) {
        // Arguments go to prepareBannerAd as given. rootLayout may be null, cb defaults to null,
        // and isH defaults to true.
        adBridge.prepareBannerAd(
            activity,
            rootLayout,
            delayTime,
            closeDelayTime,
            cb, isH
        )
    }

    /**
     * 信息流广告
     */
    fun showFeed(
        adBridge: AdDisplayHelper,
        activity: FragmentActivity,
        container: ViewGroup?,
        callback: ViewCallback? = null,
        from: String = "",
        rightTopClose: Boolean = true,
        hasDislike: Boolean = false,
        delay: Float = 0F
    ) {
        // With defaults, from is an empty string, the close button sits top-right, there is no
        // dislike option, and delay is 0F.
        adBridge.showNativeAdWithRatio(activity,container,callback,from,rightTopClose,hasDislike,delay)
    }

    // 全屏
    fun showFull(
        adBridge: AdDisplayHelper,
        activity: FragmentActivity,
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
        onClose: () -> Unit = {}
    ) {
        // The full-screen call goes through showExitAd with an ExitAdListener. Its three callbacks
        // default to no-ops, so callers override only what they need.
        adBridge.showExitAd(
            activity,
            object : AdDisplayHelper.ExitAdListener {
                override fun onLoaded() {
                    super.onLoaded()
                    onLoaded.invoke()
                }

                override fun onShow() {
                    super.onShow()
                    onShow.invoke()
                }

                override fun onClose() {
                    super.onClose()
                    onClose.invoke()
                }
            })
    }

    // 插屏
    fun showInterstitial(
        adBridge: AdDisplayHelper,
        activity: FragmentActivity,
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
        onClose: () -> Unit = {}
    ) {
        // Interstitials use the same onLoaded/onShow/onClose pattern as showFull, but through
        // showInterstitialAd and InterstitialListener.
        adBridge.showInterstitialAd(
            activity,
            object : AdDisplayHelper.InterstitialListener {
                override fun onLoaded() {
                    super.onLoaded()
                    onLoaded.invoke()
                }

                override fun onShow() {
                    super.onShow()
                    onShow.invoke()
                }

                override fun onClose() {
                    super.onClose()
                    onClose.invoke()
                }
            })
    }

    // 激励视频
    fun showRewardVideo(
        adBridge: AdDisplayHelper,
        activity: FragmentActivity,
        onShow: () -> Unit={},
        inValid: () -> Unit= {},
        onReward: () -> Unit= {},
        onClose: () -> Unit= {},
        useTablePop: Boolean = false,
        needPreLoad: Boolean = true,
        toastIfAdFail: Boolean = false
    ) {
        // inValid and onReward are separate callbacks, so grant a reward only in onReward. The
        // three flags follow the listener positionally; by default there is no table pop, preload
        // is on, and no toast is shown on failure.
        adBridge.showRewardVideoAd(
            activity,
            object : AdDisplayHelper.RewardAdListener {
                override fun onShow() {
                    super.onShow()
                    onShow.invoke()
                }

                override fun inValid() {
                    super.inValid()
                    inValid.invoke()
                }

                override fun onReward() {
                    super.onReward()
                    onReward.invoke()
                }

                override fun onClose() {
                    super.onClose()
                    onClose.invoke()
                }
            }, useTablePop, needPreLoad, toastIfAdFail
        )
    }
}
