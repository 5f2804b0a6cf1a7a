package com.telravio.privacy.ui.splash;

import com.dramero.base.base.BaseRepository;
import com.dramero.base.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel beyond binding it to the base repository type.
 */
public final class SplashViewModel extends BaseViewModel<BaseRepository> {
}
