/*
 * Runs SMS-code and WeChat login on viewModelScope coroutines: each call builds a parameter map,
 * awaits the repository, and on success sets a LiveData flag for the screen to observe. Successful
 * logins save the returned login info through NaviSettings before setting loginSuccess. Failures
 * go to handleErrors, and no flag is set.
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

class SmsLoginActivityViewModel : BaseViewModel<NetRepository>() {
    
    /**
     * Only ever set to true and never reset here, so LiveData hands the last true to any observer
     * that subscribes later.
     */
    val codeSent = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Boolean>()
    
    fun sendMsg(phone: String) {
        viewModelScope.launch {
            val paramsMap = HashMap<String, Any>()
            paramsMap["mobile"] = phone
            val result = repository.sendVerifyCode(paramsMap)
            result.onSuccess {
                codeSent.value = true
            }.handleErrors()
        }
    }
    
    fun login(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val paramsMap = HashMap<String, Any>()
            paramsMap["mobile"] = phone
            paramsMap["code"] = verifyCode
            val result = repository.doRegisterByMobile(paramsMap)
            result.onSuccess {
                // The phone number is written onto the result before saving, so the stored login
                // info carries the mobile number.
                it.mobile = phone
                NaviSettings.INSTANCE.saveLoginInfo(it)
                loginSuccess.value = true
            }.handleErrors()
        }
    }
    
    fun wechatLogin(code: String) {
        viewModelScope.launch {
            val paramsMap = HashMap<String, Any>()
            paramsMap["code"] = code
            val result = repository.doRegisterByWechat(paramsMap)
            result.onSuccess {
                NaviSettings.INSTANCE.saveLoginInfo(it)
                loginSuccess.value = true
            }.handleErrors()
        }
    }
}
