package com.dramero.base.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.quarevel.ViewCallback

/**
 * The ad calls a screen can make. AdBaseActivity, AdBaseFragment and AdBaseLazyFragment forward
 * each one to their AdBridgeDelegate; the names and defaults are the ones the screens call with.
 */
interface AdBridgeInterface {

    /** 信息流广告，渲染进 container */
    fun adStartFeed(
        container: ViewGroup?,
        action: ViewCallback? = null,
        from: String = "",
        isVideo: Boolean = false,
        isD: Boolean = false
    )

    /** 插屏广告 */
    fun adStartInterstitial(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onLoaded: () -> Unit = {})

    /** 激励视频 */
    fun startRewardVideoAD(
        isPreload: Boolean = false,
        onShow: () -> Unit = {},
        onReward: () -> Unit = {},
        inValid: () -> Unit = {},
        always: () -> Unit = {},
        isAllReward: Boolean = false
    )

    /** 自定义次数的插屏 */
    fun showCustomCountInAd(
        sencond: Int,
        showCancel: Boolean,
        autoCancelTime: Long,
        onShow: () -> Unit = {},
        onClose: () -> Unit = {},
        onLoaded: () -> Unit = {}
    )

    /** 开屏广告，冷启动；callback runs when the splash is over */
    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        callback: (() -> Unit)? = null
    )

    /** 开屏广告，热启动；callback runs when the splash is over */
    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        adKey: String,
        onShow: () -> Unit = {},
        callback: (() -> Unit)? = null
    )

    /**
     * Must run before the feed, interstitial, reward and custom-count calls; the delegate ignores
     * those calls until then.
     */
    fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>)

    /**
     * Takes its own activity, so it can run before binding.
     */
    fun prepareVideo(activity: FragmentActivity)
}
