package com.telravio.privacy.ui.flashlight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dramero.base.base.BaseRepository
import com.dramero.base.base.BaseViewModel

/**
 * The flashlight screen's view model. The torch itself is switched by the activity; nothing here
 * posts a feedback result, so the screen's observer stays idle.
 */
class FlashLightViewModel : BaseViewModel<BaseRepository>() {
    /**
     * The mutable value stays private; observers get the read-only view from feedbackResult().
     */
    private val feedbackResult = MutableLiveData<Boolean>()

    fun feedbackResult(): LiveData<Boolean> = feedbackResult
}
