package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.quarevel.NetRepository
import com.quarevel.onFailure
import com.quarevel.onSuccess
import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.ThirdBusLineBean
import com.telravio.privacy.repository.bean.BusLineBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The home tab's view model, also the station screens': a station line's server lines, and the lines opened. */
class HomeFragmentViewModel : BaseViewModel<NetRepository>() {

    /** The lines of the city [cityid] that match [keyword] (other/searchLuXian); empty on failure. */
    fun loadBusLines(cityid: Int, keyword: String, callback: (List<BusLineBean>) -> Unit) {
        // The request runs in viewModelScope, so clearing the view model cancels it and the
        // callback is then never called.
        viewModelScope.launch {
            val map = hashMapOf<String, Any>("cityid" to cityid, "keyword" to keyword)
            // The caller hears back on success and on failure alike; a failure reaches it as an
            // empty list.
            repository.getBusLines(map).onSuccess {
                callback(it)
            }.onFailure {
                callback(emptyList())
            }
        }
    }

    /** Keeps the line in third_bus_line_table, then runs [callback] on the main thread. */
    fun insert(bean: BusLineBean, callback: () -> Unit) = keepOpenedLine(bean, callback)
}

/** Keeps the line in third_bus_line_table, then runs [callback] on the main thread; the insert of each bus-line view model. */
internal fun ViewModel.keepOpenedLine(bean: BusLineBean, callback: () -> Unit) {
    // Only the insert runs on the IO dispatcher; the callback runs after it in viewModelScope's
    // main dispatcher, so it can touch views and comes after the row is written.
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // Null fields of the bean are stored as empty strings.
            AppDatabaseAccess.getDatabase().thirdBusLineDao.insert(
                ThirdBusLineBean(
                    bean.bus_linestrid.orEmpty(), bean.bus_linenum.orEmpty(), bean.bus_staname.orEmpty(),
                    bean.bus_stastan.orEmpty(), bean.bus_endstan.orEmpty()
                )
            )
        }
        callback()
    }
}
