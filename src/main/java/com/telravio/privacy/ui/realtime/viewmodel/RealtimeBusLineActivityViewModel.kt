package com.telravio.privacy.ui.realtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.quarevel.NetRepository
import com.quarevel.onFailure
import com.quarevel.onSuccess
import com.telravio.privacy.repository.bean.BusRealtimeInfoResp
import kotlinx.coroutines.launch

/** A line's stations and buses now (other/getBusPosition), asked again on each of the screen's polls. */
class RealtimeBusLineActivityViewModel : BaseViewModel<NetRepository>() {
    /**
     * Holds the last successful answer; a failed poll leaves it as it was.
     */
    val realtimeInfo = MutableLiveData<BusRealtimeInfoResp>()

    /** Set when the server has no such line, which stops the screen's polling. */
    val loadedFlag = MutableLiveData<Boolean>()

    /** [linenum] and [staname] name the line for the screen only; the server finds it by city and line id. */
    fun loadRealtimeInfo(districtcode: Int, linestrid: String, linenum: String, staname: String) {
        viewModelScope.launch {
            // Only the city and the line id are sent.
            val map = hashMapOf<String, Any>("cityid" to districtcode, "lineid" to linestrid)
            repository.getRealtimeInfo(map).onSuccess {
                realtimeInfo.value = it
            }.onFailure(false) {
                // Set on any failed request, and never set back to false in this class.
                loadedFlag.value = true
            }
        }
    }
}
