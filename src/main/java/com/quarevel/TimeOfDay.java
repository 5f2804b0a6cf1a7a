/*
 * Serializable hour, minute and second value, built from explicit fields or from a Calendar, that
 * can be turned back into epoch milliseconds for that time on the current day.
 */
package com.quarevel;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Calendar;

public class TimeOfDay implements Serializable {
    public static TimeOfDay now() {
        return fromCalendar(Calendar.getInstance());
    }

    /**
     * The setters do no range checks, so out-of-range values are stored as given.
     */
    public static TimeOfDay of(int hour, int minute, int second) {
        TimeOfDay result = new TimeOfDay();
        result.setHour(hour);
        result.setMinute(minute);
        result.setSecond(second);
        return result;
    }

    /**
     * Reads the 24-hour HOUR_OF_DAY field, so 3 pm gives hour 15; milliseconds are dropped.
     */
    public static TimeOfDay fromCalendar(@NonNull Calendar calendar) {
        return of(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
        );
    }

    private int hour;
    private int minute;
    private int second;

    public int getHour() {
        return hour;
    }

    @NonNull
    @Override
    public String toString() {
        // Fields are not zero-padded, so 9:05:07 prints as 9:5:7.
        return hour + ":" + minute + ":" + second;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * 转化成今天的时间毫秒数字
     */
    public long toMillis() {
        // Starts from the current date in the default time zone and replaces only the time fields.
        // Calendar is lenient by default, so an hour of 25 rolls over to 1:00 on the next day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
