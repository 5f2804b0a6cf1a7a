/*
 * Room entity holding one card's name, detail text, card id and type code per row of
 * nfc_card_info_table.
 */
package com.telravio.privacy.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "nfc_card_info_table")
data class NFCCardInfoBean(
    @ColumnInfo(name = "card_name")
    var cardName: String,
    @ColumnInfo(name = "card_detail")
    var cardDetail: String,
    @ColumnInfo(name = "card_id")
    var cardId: String,
    @ColumnInfo(name = "type")
    var type: Int
) {
    /**
     * Outside the constructor, so data-class equality ignores it; SQLite assigns it on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
