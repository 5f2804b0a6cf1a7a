/*
 * Holds one stop's fixed name plus nullable state flags, distance and remaining minutes. The bus
 * line adapter reads these to choose a row type and fill the row.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;

public final class RealtimeBusLine {

    /**
     * Every flag is nullable, and the adapter compares each one to true, so null behaves as false.
     */
    private Boolean alerted;

    private Boolean arrived;

    private Integer distance;

    private Boolean last;

    private Boolean passed;

    /**
     * The adapter shows this value as a badge only when it is above zero.
     */
    private Integer remainingMinutes;

    private final String stationName;

    private Boolean upcoming;

    public RealtimeBusLine(String str) {
        this.stationName = str;
    }

    public final Integer getDistance() {
        return this.distance;
    }

    public final Integer getRemainingMinutes() {
        return this.remainingMinutes;
    }

    public final String getStationName() {
        return this.stationName;
    }

    public final Boolean getArrived() {
        return this.arrived;
    }

    public final Boolean getPassed() {
        return this.passed;
    }

    public final Boolean getUpcoming() {
        return this.upcoming;
    }

    public final Boolean getLast() {
        return this.last;
    }

    public final Boolean getAlerted() {
        return this.alerted;
    }

    public final void setArrived(Boolean bool) {
        this.arrived = bool;
    }

    public final void setPassed(Boolean bool) {
        this.passed = bool;
    }

    public final void setUpcoming(Boolean bool) {
        this.upcoming = bool;
    }

    public final void setLast(Boolean bool) {
        this.last = bool;
    }

    public final void setDistance(Integer num) {
        this.distance = num;
    }

    public final void setRemainingMinutes(Integer num) {
        this.remainingMinutes = num;
    }

    public final void setAlerted(Boolean bool) {
        this.alerted = bool;
    }

    /**
     * Equality uses only the station name. Two entries for the same stop with different flags are
     * equal, and two entries with null names are equal too.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeBusLine)) {
            return false;
        }
        return Intrinsics.areEqual(this.stationName, ((RealtimeBusLine) obj).stationName);
    }

    @Override
    public int hashCode() {
        String str = this.stationName;
        // Hashes only the name so that it matches equals; a null name hashes to 0.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return "RealtimeBusLineBean(stationName=" + this.stationName + ')';
    }
}
