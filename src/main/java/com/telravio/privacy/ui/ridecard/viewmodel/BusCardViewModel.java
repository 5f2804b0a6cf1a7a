/*
 * Empty view model that ties the shared base view model to the base repository type.
 */
package com.telravio.privacy.ui.ridecard.viewmodel;

import com.dramero.base.base.BaseRepository;
import com.dramero.base.base.BaseViewModel;

public final class BusCardViewModel extends BaseViewModel<BaseRepository> {
}
