/*
 * One real-time bus entry; every field is nullable, so callers must null-check.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class BusRealtimeBus(
    val lating: String?,
    val longing: String?,
    val distance: Int?,
    val dis_stat: Int?,
)
