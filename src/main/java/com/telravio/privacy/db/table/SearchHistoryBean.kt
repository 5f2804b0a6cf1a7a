/*
 * Room entity mapping search_history_table; each row keeps one searched place with its id, name,
 * address, coordinates and travel type.
 */
package com.telravio.privacy.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "search_history_table")
data class SearchHistoryBean(
    @ColumnInfo(name = "poi_id") var poiId: String,
    @ColumnInfo(name = "search_name") var searchName: String,
    @ColumnInfo(name = "search_address") var searchAddress: String,
    @ColumnInfo(name = "lat") var lat: Double,
    @ColumnInfo(name = "lng") var lng: Double,
    @ColumnInfo(name = "travelType") var travelType: Int

) {
    /**
     * Declared outside the constructor, so equals and copy ignore it; leaving it at 0 lets Room
     * assign a new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
