// Stand-in for haibin CalendarView's day as its month and week views hand it to their subclasses
// (the obfuscated com.haibin.calendarview.v).
package com.haibin.calendarview;

public class v extends Calendar {
    private final boolean today;
    private final boolean shownMonth;

    v(int day, int week, boolean today, boolean shownMonth) {
        super(day, week);
        this.today = today;
        this.shownMonth = shownMonth;
    }

    // The day of the month
    public int Ê() {
        return day;
    }

    // Whether this day is today
    public boolean Ɖ궏櫾긆덂篩仱䰰ﱊ() {
        return today;
    }

    // Whether this day is in the month shown (not a day of the month before or after)
    public boolean ǁ鏾ᠻ궕() {
        return shownMonth;
    }
}
