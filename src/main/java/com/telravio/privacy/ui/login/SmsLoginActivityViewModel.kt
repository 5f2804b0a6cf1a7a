package com.telravio.privacy.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarevel.AdCoroutines
import com.app.common.NaviSettings
import com.quarevel.NetRepository
import com.app.common.handleResult
import com.app.common.transform
import com.dramero.base.base.BaseViewModel

class SmsLoginActivityViewModel : BaseViewModel<NetRepository>() {
    
    /**
     * Set to true only after a verification code request succeeds; failures never post false.
     */
    val codeSent = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Boolean>()
    
    fun sendMsg(phone: String) {
        AdCoroutines.launch(viewModelScope) {
            val paramsMap = HashMap<String, Any>()
            paramsMap["mobile"] = phone
            val result = repository.sendVerifyCode(paramsMap)
            // The block runs only when the request succeeds.
            transform(result) {
                codeSent.value = true
            }.handleResult()
        }
    }
    
    fun login(phone: String, verifyCode: String) {
        AdCoroutines.launch(viewModelScope) {
            val paramsMap = HashMap<String, Any>()
            paramsMap["mobile"] = phone
            paramsMap["code"] = verifyCode
            val result = repository.doRegisterByMobile(paramsMap)
            transform(result) {
                // The response object lacks the phone number, so the number the user typed is
                // copied onto it before saving.
                it.mobile = phone
                NaviSettings.saveLoginInfo(it)
                loginSuccess.value = true
            }.handleResult()
        }
    }
    
    /**
     * Takes the code from the WeChat authorization flow, not an SMS code.
     */
    fun wechatLogin(code: String) {
        AdCoroutines.launch(viewModelScope) {
            val paramsMap = HashMap<String, Any>()
            paramsMap["code"] = code
            val result = repository.doRegisterByWechat(paramsMap)
            transform(result) {
                // Unlike SMS login, the mobile field is saved as the server returned it.
                NaviSettings.saveLoginInfo(it)
                loginSuccess.value = true
            }.handleResult()
        }
    }
}
