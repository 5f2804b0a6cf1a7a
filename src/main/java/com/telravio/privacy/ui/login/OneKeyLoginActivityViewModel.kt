/*
 * Logs in with a phone number: loginPhone sends it under "mobile" from viewModelScope, and on
 * success stores the returned info with mobile set to the given phone, then sets loginSuccess to
 * true. Failures go to handleErrors and leave loginSuccess unchanged.
 */
package com.telravio.privacy.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarevel.NaviSettings
import com.quarevel.NetRepository
import com.quarevel.handleErrors
import com.quarevel.onSuccess
import com.dramero.base.base.BaseViewModel
import kotlinx.coroutines.launch

class OneKeyLoginActivityViewModel : BaseViewModel<NetRepository>() {

    val loginSuccess = MutableLiveData<Boolean>()

    fun loginPhone(phone: String){

        viewModelScope.launch {
            val map = HashMap<String,Any>().apply {
                this["mobile"] = phone
            }

            repository.doMobileLogin(map).onSuccess {
                    it.mobile = phone
                    NaviSettings.INSTANCE.saveLoginInfo(it)
                    loginSuccess.value = true
                }.handleErrors()
        }
    }
}
