package com.quarevel

import com.amap.api.services.route.BusStep
import com.amap.api.services.route.RouteBusLineItem
import com.amap.api.services.route.RouteBusWalkItem

/**
 * One row of a route's detail list, made from one step of the chosen plan: the start, a walk, a
 * bus ride, a transfer, or the end with the destination's name.
 */
class RouteListItem(private val step: BusStep?) {
    /**
     * Null means not set; the code building the list sets the flag that fits the row.
     */
    var isStart: Boolean? = null
    var isWalk: Boolean? = null
    var isBus: Boolean? = null
    var isExchange: Boolean? = null
    var isEnd: Boolean? = null

    /** A ride's passed stations are listed while expanded. */
    var isExpanded = false

    var endText: String? = null

    /**
     * Throws when step is null; read only on a walk row built with a step.
     */
    val walk: RouteBusWalkItem get() = step!!.walk

    val busLines: List<RouteBusLineItem> get() = step?.busLines ?: emptyList()
}
