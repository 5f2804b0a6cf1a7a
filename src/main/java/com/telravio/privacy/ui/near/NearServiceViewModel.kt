package com.telravio.privacy.ui.near

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dramero.base.base.BaseRepository
import com.dramero.base.base.BaseViewModel

/**
 * The nearby services screen's view model. The places come from the AMap search in the activity;
 * nothing here posts feedbackSent, so the screen's observer stays idle.
 */
class NearServiceViewModel : BaseViewModel<BaseRepository>() {
    /**
     * Exposed only as read-only LiveData; nothing in this class sets a value.
     */
    private val mutableFeedbackSent = MutableLiveData<Boolean>()
    val feedbackSent: LiveData<Boolean> = mutableFeedbackSent
}
