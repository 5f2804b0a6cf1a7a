package com.telravio.privacy.ui.light.viewmodel

import com.quarevel.AdapterItem
import com.quarevel.DataType
import com.telravio.privacy.ui.base.BaseDatabaseViewModel

/** The lit cities' view model: the cities are the rows of the light table. */
class CityViewModel : BaseDatabaseViewModel() {

    /**
     * Hands [type] and [block] on to loadItems; the rows reach [block] as adapter items.
     */
    fun loadCities(type: DataType, block: (List<AdapterItem>) -> Unit) = loadItems(type, block)
}
