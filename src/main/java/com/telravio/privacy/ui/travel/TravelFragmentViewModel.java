package com.telravio.privacy.ui.travel;

import com.appbase.main.TravelRepository;
import com.dramero.base.base.BaseViewModel;

/**
 * Adds nothing to the base view model; it only fixes the repository type to TravelRepository.
 */
public final class TravelFragmentViewModel extends BaseViewModel<TravelRepository>{

}
