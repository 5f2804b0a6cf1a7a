/*
 * Sends a mobile-login request built from the phone number under key "mobile" inside
 * viewModelScope, saves the returned login info on success, then passes the result to
 * handleErrors.
 */
package com.telravio.privacy.ui.main

import androidx.lifecycle.viewModelScope
import com.quarevel.NetRepository
import com.quarevel.NaviSettings
import com.quarevel.handleErrors
import com.quarevel.onSuccess
import com.dramero.base.base.BaseViewModel
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel<NetRepository>() {

    fun loginPhone(phone: String) {
        viewModelScope.launch {
            repository.doMobileLogin(HashMap<String, Any>().apply {
                this["mobile"] = phone
            }).onSuccess {
                // The entered number is copied onto the result so the saved login info holds it.
                it.mobile = phone
                NaviSettings.INSTANCE.saveLoginInfo(it)
            }.handleErrors()
        }
    }
}
