package com.quarevel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A page of ad config as last fetched; PageStore keeps the newest one.
 */
@Entity(tableName = "cached_page")
data class CachedPage(
    @ColumnInfo(name = "content") var content: String
) {
    /**
     * Starts at 0, so Room assigns the next id when the row is inserted.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
