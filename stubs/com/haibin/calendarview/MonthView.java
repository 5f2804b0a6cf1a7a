// Stand-in for haibin CalendarView's month view (com.haibin.calendarview.MonthView, whose hooks
// are obfuscated): draws this month as a 6 by 7 grid through its subclass's hooks, today selected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    // Before a drawing, once the cell size is known
    protected abstract void ǁ鏾ᠻ궕();

    // Before each cell, at its top-left corner
    protected abstract void Ɖ궏櫾긆덂篩仱䰰ﱊ(int x, int y);

    // The marker of a day with events
    protected abstract void ȡ(Canvas canvas, v calendar, int x, int y);

    // The selected day's background; true when the event marker is drawn too
    protected abstract boolean ȧ氺ꝥ况Ⱪꂴ氫(Canvas canvas, v calendar, int x, int y, boolean hasScheme);

    // The day's text
    protected abstract void Ȱ(Canvas canvas, v calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        layoutCells(6);
        ǁ鏾ᠻ궕();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        List<v> days = days(first, 42, first.get(java.util.Calendar.MONTH));
        for (int i = 0; i < days.size(); i++) {
            v day = days.get(i);
            int x = i % 7 * ȡ;
            int y = i / 7 * ȃ㕗;
            Ɖ궏櫾긆덂篩仱䰰ﱊ(x, y);
            // No events are given to the stand-in, so no day has a marker
            if (day.Ɖ궏櫾긆덂篩仱䰰ﱊ()) {
                ȧ氺ꝥ况Ⱪꂴ氫(canvas, day, x, y, false);
            }
            // Only today counts as selected here; the library passes whether this is the day the
            // user picked.
            Ȱ(canvas, day, x, y, false, day.Ɖ궏櫾긆덂篩仱䰰ﱊ());
        }
    }
}
