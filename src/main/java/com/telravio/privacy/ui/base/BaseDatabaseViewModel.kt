package com.telravio.privacy.ui.base

import androidx.lifecycle.viewModelScope
import com.common.data.DataItem
import com.common.data.DataType
import com.common.data.DatabaseRepository
import com.common.data.LightDataSource
import com.common.data.TravelDataSource
import com.dramero.base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable

open class BaseDatabaseViewModel : BaseViewModel<DatabaseRepository>() {
    fun loadItems(type: DataType, block: (List<DataItem>)->Unit) {
        this.viewModelScope.launch(Dispatchers.IO) {
            // Any type other than TRAVEL reads the light data
            val items: List<Serializable>? = when (type) {
                DataType.LIGHT -> LightDataSource.load()
                DataType.TRAVEL -> TravelDataSource.load()
                else -> LightDataSource.load()
            }
            val result: MutableList<DataItem> = ArrayList<DataItem>()
            // A null load yields an empty list rather than skipping the callback.
            items?.forEach {
                // Every item is wrapped with the same first argument, 1, whatever its source.
                result.add(DataItem(1, it))
            }
            // The callback runs on the IO dispatcher, not the main thread, so UI updates must be
            // posted back.
            block.invoke(result)
        }
    }
}
