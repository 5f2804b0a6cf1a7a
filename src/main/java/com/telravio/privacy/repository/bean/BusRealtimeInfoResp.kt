/*
 * Real-time response grouping line info with station and bus lists, each possibly null.
 */
package com.telravio.privacy.repository.bean

import androidx.annotation.Keep

@Keep
data class BusRealtimeInfoResp(
    val lineinfo: BusRealtimeLine?,
    val stations: ArrayList<BusRealtimeStation>?,
    val buses: ArrayList<BusRealtimeBus>?,
)
