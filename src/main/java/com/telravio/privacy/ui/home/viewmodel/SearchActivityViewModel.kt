package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.quarevel.NetRepository
import com.quarevel.onFailure
import com.quarevel.onSuccess
import com.telravio.privacy.repository.bean.BusLineBean
import kotlinx.coroutines.launch

/** The keyword search's bus lines (other/searchLuXian) and the lines the user opened. */
class SearchActivityViewModel : BaseViewModel<NetRepository>() {
    /**
     * Holds the last search's lines; a failure sets an empty list instead of keeping the previous
     * result.
     */
    val busLines = MutableLiveData<List<BusLineBean>>()

    /**
     * The lines of the city [cityid] that match [keyword]; a failed request gives an empty list,
     * so the screen's count of finished searches still advances.
     */
    fun loadBusLines(cityid: Int, keyword: String, callback: (List<BusLineBean>) -> Unit) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>("cityid" to cityid, "keyword" to keyword)
            repository.getBusLines(map).onSuccess {
                // Set before the callback runs, so the callback and the observers see the same
                // list.
                busLines.value = it
                callback(it)
            }.onFailure {
                busLines.value = emptyList()
                callback(emptyList())
            }
        }
    }

    /** Keeps the line in third_bus_line_table, then runs [callback] on the main thread. */
    fun insert(bean: BusLineBean, callback: () -> Unit) = keepOpenedLine(bean, callback)
}
