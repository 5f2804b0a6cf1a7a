/*
 * Declares no members; behavior comes from BaseViewModel over BaseRepository.
 */
package com.telravio.privacy.ui.card.viewmodel;

import com.dramero.base.base.BaseRepository;
import com.dramero.base.base.BaseViewModel;

public final class BankViewModel extends BaseViewModel<BaseRepository> {
}
