/*
 * Sends the feedback text and contact in a coroutine tied to the view model's lifetime, and posts
 * true to success when the request succeeds; failures go to handleErrors and leave success
 * untouched.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.quarevel.NetRepository
import com.quarevel.handleErrors
import com.quarevel.onSuccess
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel<NetRepository>() {

    /**
     * Only ever set to true, so observers never receive false.
     */
    private val mutableSuccess = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = mutableSuccess

    fun doCommitContent(content: String, contact: String) {
        viewModelScope.launch {
            repository.doFeedback(hashMapOf("content" to content, "contact" to contact)).onSuccess {
                mutableSuccess.value = true
            }.handleErrors()
        }
    }
}
