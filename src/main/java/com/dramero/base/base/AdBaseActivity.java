/*
 * Abstract base activity that forwards every ad call to a private delegate, keeps itself in
 * ProjectConfig's activity list from creation until destruction, and passes any incoming intent to
 * AppConstants.handleIntent. A flag in ADBusConfig carries a request to show an interstitial from
 * an activity that finishes or is backed out of to whichever activity resumes next, which clears
 * the flag and shows the ad. Subclasses opt in through enterLoadInterstitialAd and
 * outLoadInterstitialAd, both false by default, and the class also pins the font scale at 1.0.
 */
package com.dramero.base.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.quarevel.AppConstants;
import kotlin.Unit;
import com.quarevel.FeatureToggle;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.ViewCallback;
import com.dramero.base.config.ADBusConfig;
import com.dramero.base.config.ProjectConfig;

import kotlin.jvm.functions.Function0;

public abstract class AdBaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends BaseActivity<VM, DB> implements AdBridgeInterface {

	/**
	 * One delegate per activity instance; every ad method below forwards to it unchanged, and it
	 * is bound to this activity in onCreate.
	 */
	private final AdBridgeDelegate delegate = new AdBridgeDelegate();

	@Override
	public void finish() {
		// Records whether the next activity to resume should show an interstitial; with the
		// default outLoadInterstitialAd of false this also clears any pending request.
		ADBusConfig.INSTANCE.setBackShowInterstitialAD(this.outLoadInterstitialAd());
		super.finish();
	}

	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		Configuration config = res.getConfiguration();
		// Keep the font scale fixed at 1.0 regardless of the system font size setting
		if (config.fontScale != 1.0f) {
			// For example a system font scale of 1.3 is replaced by 1.0 and written back into the
			// resources, so later layout and text measurement use unscaled sp sizes.
			config.fontScale = 1.0f;
			res.updateConfiguration(config, res.getDisplayMetrics());
		}
		return res;
	}

	@Override
	public void onBackPressed() {
		ADBusConfig.INSTANCE.setBackShowInterstitialAD(this.outLoadInterstitialAd());
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The delegate is bound and the activity registered before super.onCreate, so both are in
		// place for anything the base class does during creation.
		this.bindAdBridgeDelegate(this);
		ProjectConfig.INSTANCE.addActivity(this);
		super.onCreate(savedInstanceState);
		if (enterLoadInterstitialAd()) {
			// The callbacks are no-ops returning Unit.INSTANCE, the value a Kotlin Function0 of
			// Unit must return.
			this.adStartInterstitial(() -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
		}
		AppConstants.handleIntent(getIntent());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ProjectConfig.INSTANCE.removeActivity(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		AppConstants.handleIntent(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (ADBusConfig.INSTANCE.isBackShowInterstitialAD()) {
			// The flag is cleared before the ad is requested, so one request produces at most one
			// interstitial, on the first activity to resume.
			ADBusConfig.INSTANCE.setBackShowInterstitialAD(false);
			adStartInterstitial(() -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
		}
		// getSimpleName is read from the runtime subclass, so any subclass named SplashActivity or
		// FrontActivity skips the fromBack hook even when the toggle is on.
		if (!Intrinsics.areEqual(this.getClass().getSimpleName(), "SplashActivity") && !Intrinsics.areEqual(this.getClass().getSimpleName(), "FrontActivity") && FeatureToggle.isBackEnabled()) {
			fromBack();
		}
	}

	/**
	 * Empty hook that subclasses override to act on resume when the back feature is enabled.
	 */
	public void fromBack() {}

	@Override
	public void adStartFeed(ViewGroup container, ViewCallback callback, String adScene, boolean loadOnly, boolean loadImmediately) {
		this.delegate.adStartFeed(container, callback, adScene, loadOnly, loadImmediately);
	}

	@Override
	public void adStartInterstitial(Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded) {
		this.delegate.adStartInterstitial(onShow, onClose, onLoaded);
	}

	@Override
	public void bindAdBridgeDelegate(AdBaseActivity<?, ?> mActivity) {
		this.delegate.bindAdBridgeDelegate(mActivity);
	}

	public boolean enterLoadInterstitialAd() {
		// Subclasses return true to request an interstitial as soon as they are created.
		return false;
	}

	public boolean outLoadInterstitialAd() {
		// Subclasses return true to have an interstitial shown on whichever activity resumes after
		// this one finishes or is backed out of.
		return false;
	}

	@Override
	public void prepareVideo(FragmentActivity activity) {
		this.delegate.prepareVideo(activity);
	}

	@Override
	public void showCustomCountInAd(int showCount, boolean userShow, long time, Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded) {
		this.delegate.showCustomCountInAd(showCount, userShow, time, onShow, onClose, onLoaded);
	}

	@Override
	public void startColdLaunchSplash(FragmentActivity mActivity, ViewGroup frameLayout, Function0<Unit> onShow, Function0<Unit> onClose) {
		this.delegate.startColdLaunchSplash(mActivity, frameLayout, onShow, onClose);
	}

	@Override
	public void startHotLaunchSplash(FragmentActivity mActivity, ViewGroup frameLayout, String adScene, Function0<Unit> onShow, Function0<Unit> onClose) {
		this.delegate.startHotLaunchSplash(mActivity, frameLayout, adScene, onShow, onClose);
	}

	@Override
	public void startRewardVideoAD(boolean userShowFullScreenVideo, Function0<Unit> onShow, Function0<Unit> onReward, Function0<Unit> inValid, Function0<Unit> onClose, boolean userShow) {
		this.delegate.startRewardVideoAD(userShowFullScreenVideo, onShow, onReward, inValid, onClose, userShow);
	}
}
