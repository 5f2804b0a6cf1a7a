package com.quarevel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One entry of a cached page, found again by PageStore.search on its title.
 */
@Entity(tableName = "page_entry")
data class PageEntry(
    @ColumnInfo(name = "title") var title: String
) {
    /**
     * Left at 0 so Room assigns the next id on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
