/*
 * Holds one station record; all three fields are nullable strings, lng_lat included.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class BusRealtimeStation(
    val bus_staname: String?,
    val sid: String?,
    val lng_lat: String?,
)
