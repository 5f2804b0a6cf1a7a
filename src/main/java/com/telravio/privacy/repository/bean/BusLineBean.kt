/*
 * Holds one bus line record of five nullable strings plus two UI flags, and implements Parcelable
 * by hand so it can be put into an Intent or Bundle. writeToParcel and createFromParcel must keep
 * the same field order: the five strings first, then the two booleans written as ints.
 */
package com.telravio.privacy.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BusLineBean(
    val bus_linestrid: String?,
    val bus_linenum: String?,
    val bus_staname: String?,
    val bus_stastan: String?,
    val bus_endstan: String?,
    var isEditMode: Boolean = false,
    var isSelect: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bus_linestrid)
        parcel.writeString(bus_linenum)
        parcel.writeString(bus_staname)
        parcel.writeString(bus_stastan)
        parcel.writeString(bus_endstan)
        // Booleans are stored as 1 or 0; reading uses != 0, so any nonzero int becomes true.
        parcel.writeInt(if (isEditMode) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<BusLineBean> {
        override fun createFromParcel(parcel: Parcel): BusLineBean {
            // Arguments are read in exactly the write order; a mismatch would shift values into
            // the wrong fields.
            return BusLineBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BusLineBean?> {
            return arrayOfNulls(size)
        }
    }
}
