/*
 * Holds a place's name, detail text, optional coordinates, point-of-interest id and type, and
 * passes it between Android components as a Parcelable. writeToParcel lays the fields out in a
 * fixed sequence, and AddressBeanCreator, exposed through CREATOR, reads that sequence back. Any
 * field change must therefore be made in both places.
 */
package com.telravio.privacy.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddressBean(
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
        // A nullable Double is written as an int flag, 0 for null or 1 followed by the value; for
        // example lat = null, lng = 2.5 writes 0, then 1, 2.5.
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
        val CREATOR: Parcelable.Creator<AddressBean> = AddressBeanCreator()
    }

    class AddressBeanCreator : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            // Each flag read decides whether a double is consumed next, which keeps every later
            // read aligned with what was written.
            return AddressBean(
                parcel.readString(),//读取顺序注意和写入顺序相同;
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
