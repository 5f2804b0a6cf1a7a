/*
 * Base fragment that forwards every AdBridgeInterface ad call to its own private AdBridgeDelegate
 * without changing any argument. When the view is created, it binds that delegate to the host
 * activity. Ad calls made before onViewCreated reach a delegate that has not yet been bound by
 * this class.
 */
package com.dramero.base.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.quarevel.ViewCallback

/**
 * Fragment基础类，广告相关调用委托给 AdBridgeDelegate
 */
abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM, DB>(),AdBridgeInterface {

    /**
     * Each fragment instance owns one delegate, so whatever the delegate keeps is scoped to this
     * fragment and not shared with the activity's own delegate.
     */
    private val adBridgeDelegate = AdBridgeDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be an AdBaseActivity; any other host throws
        // ClassCastException here. Binding runs after super.onViewCreated and again each time the
        // view is recreated.
        bindAdBridgeDelegate(requireActivity() as AdBaseActivity<*, *>)
    }


    override fun startRewardVideoAD(
        isPreload: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        isAllReward: Boolean
    ) {
        // Arguments go through unchanged and in the same order, so the delegate decides how the
        // callbacks and flags are used.
        adBridgeDelegate.startRewardVideoAD(isPreload,onShow,onReward,inValid,always,isAllReward)
    }

    override fun showCustomCountInAd(
        sencond: Int,
        showCancel: Boolean,
        autoCancelTime: Long,
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        adBridgeDelegate.showCustomCountInAd(sencond,showCancel,autoCancelTime,onShow,onClose,onLoaded)
    }

    override fun adStartFeed(
        container: ViewGroup?,
        action: ViewCallback?,
        from: String,
        isVideo: Boolean,
        isD: Boolean
    ) {
        adBridgeDelegate.adStartFeed(container,action,from,isVideo,isD)
    }

    override fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        adBridgeDelegate.adStartInterstitial(onShow,onClose,onLoaded)
    }

    override fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onClose: (() -> Unit)?
    ) {
        adBridgeDelegate.startColdLaunchSplash(activity,adContainer,onShow,onClose)
    }

    override fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        adScene: String,
        onShow: () -> Unit,
        onClose: (() -> Unit)?
    ) {
        adBridgeDelegate.startHotLaunchSplash(activity,adContainer,adScene,onShow,onClose)
    }

    /**
     * Public through the interface, so callers can rebind the delegate to another AdBaseActivity;
     * onViewCreated uses this same path.
     */
    override fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>) {
        adBridgeDelegate.bindAdBridgeDelegate(activity)
    }



    override fun prepareVideo(activity: FragmentActivity) {
        adBridgeDelegate.prepareVideo(activity)
    }



}
