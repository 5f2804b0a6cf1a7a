package com.quarevel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telravio.privacy.repository.bean.HomeStationBean

/** A row of the home tab's station list: a station (type 1) or a feed ad slot (type 2). */
data class StationListItem(
    override val itemType: Int,
    val station: HomeStationBean? = null,
) : MultiItemEntity
