package com.telravio.privacy.ui.home.viewmodel

import com.dramero.base.base.BaseRepository
import com.dramero.base.base.BaseViewModel

/** The home tab's view model. */
class HomeFragmentViewModel : BaseViewModel<BaseRepository>()
