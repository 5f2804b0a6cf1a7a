/*
 * Routes one screen's ad requests to a single AdDisplayHelper that the delegate owns. Feed,
 * interstitial, reward and full-screen calls use the activity stored by bindAdBridgeDelegate.
 * Splash and preload calls take their activity as an argument, so they work without binding. Feed,
 * interstitial, reward and splash go through ApiHelper with the helper passed in, while the
 * full-screen call and preload call the helper directly.
 */
package com.dramero.base.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.ApiHelper
import com.quarevel.AdDisplayHelper
import com.quarevel.ViewCallback

/**
 * Carries out the ad calls of one screen through the project's ad code (AdDisplayHelper). The
 * screen-level calls need the activity that bindAdBridgeDelegate hands in; before that they do
 * nothing.
 */
class AdBridgeDelegate : AdBridgeInterface {

    /**
     * Nullable, so calls made before binding are dropped; binding again replaces the stored
     * activity.
     */
    private var activity: AdBaseActivity<*, *>? = null
    private val adBridge = AdDisplayHelper()

    override fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>) {
        this.activity = activity
    }

    override fun adStartFeed(container: ViewGroup?, action: ViewCallback?, from: String, isVideo: Boolean, isD: Boolean) {
        val activity = activity ?: return
        // Set while the Mine tab has been told to drop feed ads (RemoveAdStartFeed).
        if (ProjectConfig.INSTANCE.removeAdFeed) return
        ApiHelper.showFeed(adBridge, activity, container, action, from)
    }

    override fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        val activity = activity ?: return
        // ApiHelper takes onLoaded first, unlike this method's parameter order.
        ApiHelper.showInterstitial(adBridge, activity, onLoaded, onShow, onClose)
    }

    override fun startRewardVideoAD(
        isPreload: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        isAllReward: Boolean
    ) {
        val activity = activity ?: return
        // isPreload becomes useTablePop and isAllReward becomes toastIfAdFail. ApiHelper's order
        // is onShow, inValid, onReward, always, which differs from this method's, so keep the
        // named and positional arguments aligned when editing.
        ApiHelper.showRewardVideo(adBridge, activity, onShow, inValid, onReward, always, useTablePop = isPreload, toastIfAdFail = isAllReward)
    }

    override fun showCustomCountInAd(
        sencond: Int,
        showCancel: Boolean,
        autoCancelTime: Long,
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        val activity = activity ?: return
        // sencond, showCancel and autoCancelTime pass through unchanged; the anonymous listener
        // adapts the three lambdas to the helper's interface.
        adBridge.showFullScreenAd(activity, sencond, showCancel, autoCancelTime, object : AdDisplayHelper.DelayedAdListener {
            override fun onLoaded() = onLoaded()
            override fun onShow() = onShow()
            override fun onClose() = onClose()
        })
    }

    override fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        callback: (() -> Unit)?
    ) {
        ApiHelper.showColdLaunchSplash(adBridge, activity, adContainer, onShow, callback)
    }

    override fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        adKey: String,
        onShow: () -> Unit,
        callback: (() -> Unit)?
    ) {
        ApiHelper.showHotLaunchSplash(adBridge, activity, adContainer, adKey, onShow, callback)
    }

    override fun prepareVideo(activity: FragmentActivity) {
        // Uses the activity given here, not the bound one.
        adBridge.preloadSplash(activity)
    }
}
