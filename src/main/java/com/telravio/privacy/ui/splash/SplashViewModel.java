package com.telravio.privacy.ui.splash;

import com.app.core.SplashBinding;
import com.dramero.base.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel beyond binding it to SplashBinding.
 */
public final class SplashViewModel extends BaseViewModel<SplashBinding> {
}
