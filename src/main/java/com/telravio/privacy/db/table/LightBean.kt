/*
 * Room entity pairing a city name with its code in light_table; Serializable so instances can go
 * through Java serialization.
 */
package com.telravio.privacy.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Keep
@Entity(tableName = "light_table")
data class LightBean(
    @ColumnInfo(name = "city")
    var cityName: String,
    @ColumnInfo(name = "cityCode")
    var cityCode: String
) : Serializable {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * The SQL default applies only when an insert omits the column; entity inserts write this
     * field, which is 0 unless set.
     */
    @ColumnInfo(name = "created_at", defaultValue = "CURRENT_TIMESTAMP")
    var createdAt: Long = 0
}
