// Stand-in for haibin CalendarView's day (com.haibin.calendarview.Calendar), as far as the
// project's calendar views use it.
package com.haibin.calendarview;

public class Calendar {
    final int day;
    // 0 Sunday ... 6 Saturday
    final int week;

    Calendar(int day, int week) {
        this.day = day;
        this.week = week;
    }
}
