package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.quarevel.NetRepository
import com.quarevel.onFailure
import com.quarevel.onSuccess
import com.telravio.privacy.repository.bean.BusLineBean
import kotlinx.coroutines.launch

/** All the bus lines that match a keyword (other/searchLuXian), and the lines the user opened. */
class SearchBusLineMoreActivityViewModel : BaseViewModel<NetRepository>() {
    /**
     * Emptied on failure, so observers see no lines instead of the previous search's.
     */
    val busLines = MutableLiveData<List<BusLineBean>>()

    /**
     * The lines of the city [cityid] that match [keyword], given only through busLines.
     */
    fun loadBusLines(cityid: Int, keyword: String) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>("cityid" to cityid, "keyword" to keyword)
            repository.getBusLines(map).onSuccess {
                busLines.value = it
            }.onFailure {
                busLines.value = emptyList()
            }
        }
    }

    /** Keeps the line in third_bus_line_table, then runs [callback] on the main thread. */
    fun insert(bean: BusLineBean, callback: () -> Unit) = keepOpenedLine(bean, callback)
}
