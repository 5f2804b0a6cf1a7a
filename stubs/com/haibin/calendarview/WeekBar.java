// Stand-in for haibin CalendarView's weekday header (com.haibin.calendarview.WeekBar): the hooks
// its subclasses override, and the column of a day for a given first day of the week.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    // A day was picked; weekStart is 1 Sunday, 2 Monday or 7 Saturday
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    // The column of the day's weekday when the week starts on weekStart
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        if (weekStart == 1) {
            return calendar.week;
        }
        if (weekStart == 2) {
            return calendar.week == 0 ? 6 : calendar.week - 1;
        }
        return calendar.week == 6 ? 0 : calendar.week + 1;
    }
}
