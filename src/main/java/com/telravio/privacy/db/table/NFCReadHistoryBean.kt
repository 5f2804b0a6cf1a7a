/*
 * Room entity logging one card-detail string with its timestamp per row of nfc_read_history_table.
 */
package com.telravio.privacy.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "nfc_read_history_table")
data class NFCReadHistoryBean (
    @ColumnInfo(name = "card_detail")
    var cardDetail: String,
    @ColumnInfo(name = "timestamp")
    var timestamp: Long
){
    /**
     * Left at 0, it is filled in by SQLite on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
