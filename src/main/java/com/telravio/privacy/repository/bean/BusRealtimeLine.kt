/*
 * Holds one bus line record in seven fields, all nullable strings, so callers must null-check each
 * field.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class BusRealtimeLine(
    val bus_staname: String?,
    val sta_sta: String?,
    val end_sta: String?,
    val fir_time: String?,
    val end_time: String?,
    val bus_money: String?,
    val other_lineid: String?,
)
