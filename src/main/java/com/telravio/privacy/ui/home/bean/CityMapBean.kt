/*
 * Holds a city display entry: a type, an optional resource id and three strings. It is parcelled
 * in the order type, resId, cityName, pyName, cityDes, and CityMapBeanCreator reads them back in
 * that order.
 */
package com.telravio.privacy.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CityMapBean(
    val type: Int = 0,
    val resId: Int?,
    val cityName: String?,
    val pyName: String?,
    val cityDes: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        // resId is preceded by a flag, 0 alone for null or 1 followed by the value; resId = 7
        // writes 1, 7.
        if (resId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            resId?.let { out.writeInt(it) }
        }
        out.writeString(cityName)
        out.writeString(pyName)
        out.writeString(cityDes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityMapBean> = CityMapBeanCreator()
    }

    class CityMapBeanCreator : Parcelable.Creator<CityMapBean> {
        override fun createFromParcel(parcel: Parcel): CityMapBean {
            // The flag read comes before the id read, so a 0 skips the id and the next read is
            // cityName.
            return CityMapBean(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),//读取顺序注意和写入顺序相同;
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CityMapBean?> {
            return arrayOfNulls(size)
        }
    }


}
