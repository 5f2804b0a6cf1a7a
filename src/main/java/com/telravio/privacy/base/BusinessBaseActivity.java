/*
 * Base for this app's activities on the ad-aware base; reports a dark status bar unless a subclass
 * overrides it.
 */
package com.telravio.privacy.base;

import androidx.databinding.ViewDataBinding;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;

public abstract class BusinessBaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AdBaseActivity<VM, DB> {

	@Override
	public boolean statusBarIsDark() {
		return true;
	}

}
