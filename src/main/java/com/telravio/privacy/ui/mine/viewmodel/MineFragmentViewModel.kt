/*
 * Drives the profile screen through three server calls made in viewModelScope, each sending an
 * empty parameter map. A successful center-info fetch stores a MemberInfo in NaviSettings and then
 * publishes the bean to observers. The contact lookup hands its qq field to the caller's callback.
 * Both logoff paths clear the stored login info before emitting true on loggedOut.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarevel.NaviSettings
import com.quarevel.NetRepository
import com.quarevel.handleErrors
import com.quarevel.onSuccess
import com.dramero.base.base.BaseViewModel
import com.telravio.privacy.repository.bean.CenterInfoBean
import com.telravio.privacy.repository.bean.MemberInfo
import kotlinx.coroutines.launch

class MineFragmentViewModel : BaseViewModel<NetRepository>() {
    private var memberInfo = MutableLiveData<MemberInfo>()
    private val centerInfo = MutableLiveData<CenterInfoBean>()
    // 只读视图，供 UI 订阅
    private val centerInfoLiveData: LiveData<CenterInfoBean> = centerInfo

    /**
     * This LiveData stays empty until getInfo succeeds.
     */
    fun getCenterInfo() = centerInfoLiveData
    fun getInfo() {
        viewModelScope.launch {
            val map: HashMap<String, Any> = HashMap()
            val centerInfoResult = repository.getCenterInfo(map)
            val view = centerInfoResult.onSuccess {
                // Only the VIP flags, VIP dates and avatar URL are copied into the persisted
                // MemberInfo.
                val memberInfo =
                    MemberInfo(it.isVip, it.isForeverVip, it.vipStartTime, it.vipExpireTime,it.headImgUrl)
                NaviSettings.INSTANCE.saveMemberInfo(memberInfo)
                centerInfo.value = it
            }
            // handleErrors runs on the result returned by onSuccess, so failures skip the success
            // block and are handled here.
            view.handleErrors()
        }
    }

    private val loggedOut = MutableLiveData<Boolean>()

    /** 注销账号或清除本地会话后发出 true。 */
    fun getLoggedOut() = loggedOut

    fun getQQ(callback: (String) -> Unit) {
        viewModelScope.launch {
            val map: HashMap<String, Any> = HashMap()
            val qqNumberResult = repository.getContactWay(map)
            val view = qqNumberResult.onSuccess {
                // The callback runs on the coroutine's main dispatcher, not on a background
                // thread.
                callback(it.qq)
            }
            view.handleErrors()
        }
    }

    /**
     * 注销账号：
     * 调用 unregister 接口，成功后清空本地会话并发出 loggedOut。
     */
    fun logoff() {
        val map: HashMap<String, Any> = HashMap()
        viewModelScope.launch {
            val logoffResult = repository.unregister(map)
            val processed = logoffResult.onSuccess {
                // 注销成功：清本地会话并通知观察者
                NaviSettings.INSTANCE.clearLoginInfo()
                loggedOut.value = true
            }
            processed.handleErrors()
        }
    }

    /**
     * 仅清本地会话并发出 loggedOut（不调用网络）。
     */
    fun clearLocalSession() {
        NaviSettings.INSTANCE.clearLoginInfo()
        // LiveData.setValue must be called on the main thread, so callers must invoke this method
        // from it.
        loggedOut.value = true
    }
}
