/*
 * Describes a station with its name, distance, position, bus lines and several display flags, and
 * converts it to and from an Android Parcel. writeToParcel and
 * HomeStationBeanParcelCreator.createFromParcel must handle the fields in exactly the same order,
 * because the Parcel holds only raw values with no field names. The nullable Boolean and the
 * nullable list are each written with a leading 0/1 presence marker, which the reader checks
 * before it reads the value. Android rebuilds instances through CREATOR in the companion object.
 */
package com.telravio.privacy.repository.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.amap.api.services.busline.BusLineItem
import com.amap.api.services.core.LatLonPoint

@Keep
data class HomeStationBean(
    val stationName: String?,
    val distance: String?,
    var isExpand: Boolean?,
    var latlng: LatLonPoint?,
    val busLines: ArrayList<BusLineItem>?,
    var isShowAD: Boolean,///是否显示广告
    var isCollection: Boolean = false,///是否收藏
    var isEditMode: Boolean=false,///是否是编辑模式
    var isSelect:Boolean=false///是否选中
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeStationBean> = HomeStationBeanParcelCreator()
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // 写入属性数据
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.stationName)
        out.writeString(this.distance)
        // The nullable Boolean takes up to two ints: a presence marker, then 1 or 0 for the value.
        // For example, false is written as 1, 0, and null is written as a single 0.
        if (isExpand == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isExpand!!) 1 else 0)
        }
        // 写入 latlng 对象
        out.writeParcelable(this.latlng, flags)
        // 写入 busLines 列表
        if (busLines == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(busLines.size)
            for (item in busLines) {
                out.writeParcelable(item, flags)
            }
        }
        // The non-null flags are written as single ints, 1 for true, and are read back with != 0
        // in this same order.
        out.writeInt(if (this.isShowAD) 1 else 0)
        out.writeInt(if (this.isCollection) 1 else 0)
        out.writeInt(if (this.isEditMode) 1 else 0)
        out.writeInt(if (this.isSelect) 1 else 0)
    }


    class HomeStationBeanParcelCreator : Parcelable.Creator<HomeStationBean> {
        override fun createFromParcel(parcel: Parcel): HomeStationBean {
            val stationName = parcel.readString()
            val distance = parcel.readString()
            // The value int is read only when the marker is non-zero, so 1, 0 gives false and a
            // lone 0 gives null.
            val isExpand = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val latlng = parcel.readParcelable<LatLonPoint>(HomeStationBean::class.java.classLoader)
            val busLines = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The loop reads exactly size items, so the flag reads that follow start at the
                // right position.
                ArrayList<BusLineItem>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readParcelable<BusLineItem>(HomeStationBean::class.java.classLoader))
                    }
                }
            }
            val isShowAD = parcel.readInt() != 0
            val isCollection = parcel.readInt() != 0
            val isEditMode = parcel.readInt() != 0
            val isSelect = parcel.readInt() != 0
            return HomeStationBean( stationName,distance,isExpand,latlng,busLines,isShowAD,isCollection, isEditMode, isSelect)
        }

        override fun newArray(size: Int): Array<HomeStationBean?> {
            return arrayOfNulls(size)
        }
    }

}
