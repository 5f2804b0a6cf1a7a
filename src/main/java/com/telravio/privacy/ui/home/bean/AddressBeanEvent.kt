/*
 * Carries the same fields as AddressBean as a Parcelable, with a parcel layout written in the same
 * order: two strings, two flagged nullable doubles, a string and an int. The CREATOR companion
 * hands Android an AddressBeanEventCreator, which rebuilds the object by reading that sequence
 * back.
 */
package com.telravio.privacy.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddressBeanEvent(
    val addressName: String?,
    val addressDetail: String?,
    val lat: Double?,
    val lng: Double?,
    val poiId: String?,
    val type: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressName)
        out.writeString(addressDetail)
        // Null coordinates are written as a lone 0 flag; present ones as 1 plus the double, so lat
        // = 3.0 with lng = null writes 1, 3.0, 0.
        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }

        if (lng == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lng)
        }
        out.writeString(poiId)
        out.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBeanEvent> = AddressBeanEventCreator()
    }

    class AddressBeanEventCreator : Parcelable.Creator<AddressBeanEvent> {
        override fun createFromParcel(parcel: Parcel): AddressBeanEvent {
            // A 0 flag yields null without reading a double, so the poiId string and type int that
            // follow are read from the right position.
            return AddressBeanEvent(
                parcel.readString(),//读取顺序注意和写入顺序相同;
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddressBeanEvent?> {
            return arrayOfNulls(size)
        }
    }
}
