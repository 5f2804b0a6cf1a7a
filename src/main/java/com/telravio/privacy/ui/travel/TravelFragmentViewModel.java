package com.telravio.privacy.ui.travel;

import com.dramero.base.base.BaseRepository;
import com.dramero.base.base.BaseViewModel;

/**
 * Adds nothing to the base view model; it only fixes the repository type to BaseRepository.
 */
public final class TravelFragmentViewModel extends BaseViewModel<BaseRepository>{

}
