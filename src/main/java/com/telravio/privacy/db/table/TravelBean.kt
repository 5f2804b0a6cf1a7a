/*
 * Room entity mapping travel_table, one row per trip with start and end names and addresses plus
 * type, dis and time, each defaulting to zero; Serializable so a whole row can be serialized.
 */
package com.telravio.privacy.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Keep
@Entity(tableName = "travel_table")
data class TravelBean(
    @ColumnInfo(name = "s_name") var s_name: String,
    @ColumnInfo(name = "s_address") var s_address: String,
    @ColumnInfo(name = "e_name") var e_name: String,
    @ColumnInfo(name = "e_address") var e_address: String,
    @ColumnInfo(name = "type") var type :Int = 0,
    @ColumnInfo(name = "dis") var dis :Long = 0L,
    @ColumnInfo(name = "time") var time :Long = 0L
    ) : Serializable {
    /**
     * id and createdAt sit outside the constructor, so equals, hashCode, toString and copy ignore
     * both; id 0 lets Room generate it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "created_at", defaultValue = "CURRENT_TIMESTAMP")
    var createdAt :Long = 0
}
