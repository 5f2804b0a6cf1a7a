package com.telravio.privacy.ui.travel;

import com.dramero.base.base.BaseRepository;
import com.dramero.base.base.BaseViewModel;

/**
 * Adds nothing to the base; BaseRepository is the type argument, so BaseViewModel's typed members here
 * use BaseRepository.
 */
public final class CityIntroduceViewModel extends BaseViewModel<BaseRepository> {
}
