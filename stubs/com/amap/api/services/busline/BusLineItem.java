// Stand-in for AMap's BusLineItem (com.amap.api.services.busline): a line in one direction, named
// as AMap names it, "name(first--last)". It travels in a Parcel as its serialized form.
package com.amap.api.services.busline;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The line name is fixed at construction from the two stations, so the setters later change the
 * stations but not the name. In a Parcel the item is written as one whole serialized object.
 */
public class BusLineItem implements Parcelable, Serializable {
    private final String busLineName;
    private String originatingStation;
    private String terminalStation;

    public BusLineItem(String name, String originatingStation, String terminalStation) {
        this.busLineName = name + "(" + originatingStation + "--" + terminalStation + ")";
        this.originatingStation = originatingStation;
        this.terminalStation = terminalStation;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getOriginatingStation() {
        return originatingStation;
    }

    public String getTerminalStation() {
        return terminalStation;
    }

    public void setOriginatingStation(String originatingStation) {
        this.originatingStation = originatingStation;
    }

    public void setTerminalStation(String terminalStation) {
        this.terminalStation = terminalStation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<BusLineItem> CREATOR = new Creator<BusLineItem>() {
        @Override
        public BusLineItem createFromParcel(Parcel in) {
            return (BusLineItem) in.readSerializable();
        }

        @Override
        public BusLineItem[] newArray(int size) {
            return new BusLineItem[size];
        }
    };
}
