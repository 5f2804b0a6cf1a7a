// Stand-in for haibin CalendarView's week view (com.haibin.calendarview.WeekView, whose hooks
// are obfuscated): draws this week in one row through its subclass's hooks, today selected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    // Before a drawing, once the cell size is known
    protected abstract void Ɖ궏櫾긆덂篩仱䰰ﱊ();

    // The marker of a day with events
    protected abstract void ȡ(Canvas canvas, v calendar, int x);

    // The selected day's background; true when the event marker is drawn too
    protected abstract boolean ȧ氺ꝥ况Ⱪꂴ氫(Canvas canvas, v calendar, int x, boolean hasScheme);

    // The day's text
    protected abstract void Ȱ(Canvas canvas, v calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        layoutCells(1);
        Ɖ궏櫾긆덂篩仱䰰ﱊ();
        java.util.Calendar today = java.util.Calendar.getInstance();
        List<v> days = days(today, 7, today.get(java.util.Calendar.MONTH));
        for (int i = 0; i < days.size(); i++) {
            v day = days.get(i);
            int x = i * ȡ;
            // No events are given to the stand-in, so no day has a marker
            if (day.Ɖ궏櫾긆덂篩仱䰰ﱊ()) {
                ȧ氺ꝥ况Ⱪꂴ氫(canvas, day, x, false);
            }
            // Only today counts as selected here; the library passes whether this is the day the
            // user picked.
            Ȱ(canvas, day, x, false, day.Ɖ궏櫾긆덂篩仱䰰ﱊ());
        }
    }
}
