/*
 * Saves a trip record through TravelRepository on a background coroutine, then runs the caller's
 * callback.
 */
package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseRepository
import com.quarevel.TravelRepository
import kotlinx.coroutines.Dispatchers
import com.dramero.base.base.BaseViewModel
import com.telravio.privacy.db.table.TravelBean
import kotlinx.coroutines.launch

class NavDestinationActivityViewModel : BaseViewModel<BaseRepository>() {

    // Stores the trip, then notifies the caller once the insert has finished
    fun add(travelBean: TravelBean, block: () -> Unit) {
        // viewModelScope cancels this work when the ViewModel is cleared, so block may never run;
        // on Dispatchers.IO, block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            TravelRepository.insert(travelBean)
            block.invoke()
        }
    }
}
