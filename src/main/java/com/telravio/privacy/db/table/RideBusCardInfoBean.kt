/*
 * Room entity storing one bus card per row of bus_card_info_table: name, content, card id, and
 * front and back values.
 */
package com.telravio.privacy.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "bus_card_info_table")
data class RideBusCardInfoBean(
    @ColumnInfo(name = "card_name")
    var cardName: String,
    @ColumnInfo(name = "card_content")
    var cardContent: String,
    @ColumnInfo(name = "card_id")
    var cardId: String,
    @ColumnInfo(name = "card_front")
    var cardFront: String,
    @ColumnInfo(name = "card_back")
    var cardBack: String,
){
    /**
     * As a body property it is excluded from copy() and equals; SQLite assigns it on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
