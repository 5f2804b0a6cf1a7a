/*
 * Holds a searched destination's name, map coordinate, edit and selection flags and integer type,
 * and implements Parcelable by hand.
 */
package com.telravio.privacy.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.amap.api.maps.model.LatLng

@Keep
data class SearchDestinationBean(
    var name: String?,
    var latlng: LatLng,
    var isEditMode: Boolean = false,
    var isSelect: Boolean = false,
    var type: Int = 3,
):Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(name)
        out.writeParcelable(latlng, flags)
        // Booleans go in as ints, 1 or 0; reading treats any nonzero int as true.
        out.writeInt(if (isEditMode) 1 else 0)
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(type)
    }
    class ParcelCreator : Parcelable.Creator<SearchDestinationBean> {
        override fun createFromParcel(parcel: android.os.Parcel): SearchDestinationBean {
            // Reads fields in exactly the write order; `!!` throws if the coordinate reads back
            // null.
            return SearchDestinationBean(
                parcel.readString(),
                parcel.readParcelable(SearchDestinationBean::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<SearchDestinationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDestinationBean> = ParcelCreator()
    }

}
