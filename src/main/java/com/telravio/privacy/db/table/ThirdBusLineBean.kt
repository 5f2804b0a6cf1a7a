/*
 * Room entity mapping third_bus_line_table: five string columns about one bus line, plus a
 * generated row id.
 */
package com.telravio.privacy.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "third_bus_line_table")
data class ThirdBusLineBean(
    @ColumnInfo(name = "bus_linestrid") var busLinestrid: String,
    @ColumnInfo(name = "bus_linenum") var busLinenum: String,
    @ColumnInfo(name = "bus_staname") var busStaname: String,
    @ColumnInfo(name = "bus_stastan") var busStastan: String,
    @ColumnInfo(name = "bus_endstan") var busEndstan: String,
) {
    /**
     * As a body property it is left out of equals and copy, so two rows with the same five strings
     * compare equal; 0 lets Room generate it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
