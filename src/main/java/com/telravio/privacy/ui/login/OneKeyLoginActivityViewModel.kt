package com.telravio.privacy.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarevel.CityCache
import com.quarevel.NetCoroutineHelper
import com.quarevel.NetRepository
import com.dramero.base.base.BaseViewModel
import kotlinx.coroutines.launch

class OneKeyLoginActivityViewModel : BaseViewModel<NetRepository>() {

    val loginSuccess = MutableLiveData<Boolean>()

    /**
     * The result is reported only through loginSuccess, which is set to true after the user is
     * cached. Nothing in this method sets it to false.
     */
    fun loginPhone(phone: String){

        viewModelScope.launch {
            val map = HashMap<String,Any>().apply {
                this["mobile"] = phone
            }

            NetCoroutineHelper.checkResult(
                NetCoroutineHelper.handleResult(repository.doMobileLogin(map)) {
                    // The phone number is written onto the returned user before saving, so the
                    // cached user always carries the number that was submitted.
                    it.mobile = phone
                    CityCache.saveUser(it)
                    loginSuccess.value = true
                }
            )
        }
    }
}
