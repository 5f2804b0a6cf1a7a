/*
 * Room entity storing one row of always_address_table: a point id, name, address, coordinates, a
 * check flag and a type code.
 */
package com.telravio.privacy.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "always_address_table")
data class AlwaysAddressBean(
    @ColumnInfo(name = "poi_id")
    var poiId: String,
    @ColumnInfo(name = "search_name")
    var searchName: String,
    @ColumnInfo(name = "search_address")
    var searchAddress: String,
    @ColumnInfo(name = "lat")
    var lat: Double,
    @ColumnInfo(name = "lng")
    var lng: Double,
    @ColumnInfo(name = "is_check")
    var is_check: Boolean,
    @ColumnInfo(name = "type")
    var type: Int
){
    /**
     * Declared in the body, so equality and copy() ignore it; left at 0, SQLite assigns the key on
     * insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
