package com.quarevel

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One tile of the complaint's image grid: a picked image (type 0, its path) or the add tile (type 1, no path). */
data class ReportMultiEntity(override val itemType: Int, val realPath: String?) : MultiItemEntity
