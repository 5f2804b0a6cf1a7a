/*
 * Room entity storing a card name, card number and type code per row of financial_card_info_table.
 */
package com.telravio.privacy.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "financial_card_info_table")
data class FinancialCardInfoBean(
    @ColumnInfo(name = "card_name")
    var cardName: String,
    @ColumnInfo(name = "card_number")
    var cardNumber: String, //卡号
    @ColumnInfo(name = "type")
    var type: Int
){
    /**
     * Stays 0 until insert, when SQLite assigns it.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
