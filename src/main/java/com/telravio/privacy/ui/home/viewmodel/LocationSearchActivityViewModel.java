/*
 * Empty view model for the location search screen, adding nothing to its base.
 */
package com.telravio.privacy.ui.home.viewmodel;

import com.dramero.base.base.BaseRepository;
import com.dramero.base.base.BaseViewModel;

public final class LocationSearchActivityViewModel extends BaseViewModel<BaseRepository> {
}
