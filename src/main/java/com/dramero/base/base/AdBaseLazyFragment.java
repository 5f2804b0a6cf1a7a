/*
 * Adds ad control to the lazy-loading fragment base by forwarding each ad call to a delegate owned
 * by this fragment. Each override first checks its required reference parameters with Kotlin's
 * null checks, which fail fast naming the parameter. It then passes every argument unchanged to
 * the delegate method of the same name. All ad state therefore lives in the delegate, not in the
 * fragment.
 */
package com.dramero.base.base;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.ViewCallback;

import kotlin.jvm.functions.Function0;

/**
 * BaseLazyFragment也需要控制广告
 */
public abstract class AdBaseLazyFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends BaseLazyFragment<VM, DB> {


    /**
     * Created with the fragment and never replaced, so every ad call on this fragment reaches the
     * same delegate instance.
     */
    private final AdBridgeDelegate delegate = new AdBridgeDelegate();

    @Override
    public void adStartFeed(ViewGroup group, ViewCallback impCallback, String from, boolean canBack, boolean isAlone) {
        // Only from is required here; group and impCallback are not checked and may reach the
        // delegate as null.
        Intrinsics.checkNotNullParameter(from, "from");

        delegate.adStartFeed(group, impCallback, from, canBack, isAlone);
    }

    @Override
    public void adStartInterstitial(Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");

        // All three interstitial callbacks are required; a null one stops the call before the
        // delegate is touched.
        delegate.adStartInterstitial(onShow, onClose, onLoaded);
    }

    @Override
    public void bindAdBridgeDelegate(AdBaseActivity<?, ?> activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The activity is passed on as is, so the delegate can use the host's ad setup.
        delegate.bindAdBridgeDelegate(activity);
    }

    @Override
    public void prepareVideo(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        delegate.prepareVideo(activity);
    }

    @Override
    public void showCustomCountInAd(int adCount, boolean isRenew, long renewTime, Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");

        // adCount, isRenew and renewTime are primitives and need no null check; only the three
        // callbacks are verified.
        delegate.showCustomCountInAd(adCount, isRenew, renewTime, onShow, onClose, onLoaded);
    }

    @Override
    public void startColdLaunchSplash(FragmentActivity activity, ViewGroup adContainer, Function0<Unit> onShow, Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(onShow, "onShow");

        // Unlike the interstitial call, onLoaded is not checked here, so a null onLoaded is
        // forwarded to the delegate.
        delegate.startColdLaunchSplash(activity, adContainer, onShow, onLoaded);
    }

    @Override
    public void startHotLaunchSplash(FragmentActivity activity, ViewGroup adContainer, String adScene, Function0<Unit> onShow, Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(adScene, "adScene");
        Intrinsics.checkNotNullParameter(onShow, "onShow");

        // adScene is required in addition to the checks done for the cold launch splash.
        delegate.startHotLaunchSplash(activity, adContainer, adScene, onShow, onLoaded);
    }

    @Override
    public void startRewardVideoAD(boolean isNeedPlay, Function0<Unit> onShow, Function0<Unit> onReward, Function0<Unit> inValid, Function0<Unit> always, boolean alwaysPlay) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onReward, "onReward");
        Intrinsics.checkNotNullParameter(inValid, "inValid");
        Intrinsics.checkNotNullParameter(always, "always");

        // The two boolean flags are primitives; the four callbacks must all be non-null.
        delegate.startRewardVideoAD(isNeedPlay, onShow, onReward, inValid, always, alwaysPlay);
    }

}
