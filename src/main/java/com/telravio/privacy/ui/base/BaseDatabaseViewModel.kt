package com.telravio.privacy.ui.base

import androidx.lifecycle.viewModelScope
import com.quarevel.AdapterItem
import com.quarevel.DataType
import com.quarevel.TravelRepository
import com.dramero.base.base.BaseRepository
import com.dramero.base.base.BaseViewModel
import com.telravio.privacy.db.daobase.AppDatabaseAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

open class BaseDatabaseViewModel : BaseViewModel<BaseRepository>() {
    fun loadItems(type: DataType, block: (List<AdapterItem>)->Unit) {
        this.viewModelScope.launch(Dispatchers.IO) {
            // Any type other than TRAVEL reads the light data
            val items: List<Serializable>? = when (type) {
                DataType.LIGHT -> AppDatabaseAccess.getDatabase().lightDao.all
                DataType.TRAVEL -> TravelRepository.queryAll()
                else -> AppDatabaseAccess.getDatabase().lightDao.all
            }
            val result: MutableList<AdapterItem> = ArrayList<AdapterItem>()
            // A null load yields an empty list rather than skipping the callback.
            items?.forEach {
                // Every item is wrapped with the same first argument, 1, whatever its source.
                result.add(AdapterItem(1, it))
            }
            // The screens update their views in the callback, so it runs back on the main thread.
            withContext(Dispatchers.Main) { block.invoke(result) }
        }
    }
}
