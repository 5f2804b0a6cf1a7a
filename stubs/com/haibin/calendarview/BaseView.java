// Stand-in for haibin CalendarView's common day-grid view (com.haibin.calendarview.BaseView):
// the cell size, text baseline and paints that the month and week views hand their subclasses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    // The cell width and height
    protected int ȡ;
    protected int ȃ㕗;
    // The text baseline, from the cell top
    protected float ȧ氺ꝥ况Ⱪꂴ氫;
    // The marker of a day with events, and the background of the selected day
    protected final Paint ĥ = paint(0xFFFF7F3A);
    protected final Paint Ľĺ = paint(0xFF3E9BF9);
    // The day texts: selected, today, with events, of another month, of the shown month
    protected final Paint Ɖ궏櫾긆덂篩仱䰰ﱊ = paint(Color.WHITE);
    protected final Paint ǁ鏾ᠻ궕 = paint(Color.RED);
    protected final Paint ŀ䨳댜뽌 = paint(0xFF333333);
    protected final Paint å = paint(Color.LTGRAY);
    protected final Paint v = paint(0xFF333333);

    BaseView(Context context) {
        super(context);
    }

    private Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    // Sizes the cells for the given grid and centres the text in them
    void layoutCells(int rows) {
        ȡ = getWidth() / 7;
        ȃ㕗 = getHeight() / rows;
        ȧ氺ꝥ况Ⱪꂴ氫 = ȃ㕗 / 2f - (v.ascent() + v.descent()) / 2;
    }

    // count days from the Sunday on or before the given day; shownMonth is the month drawn
    static List<v> days(java.util.Calendar from, int count, int shownMonth) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = (java.util.Calendar) from.clone();
        // The grid always starts on Sunday here; the library starts it on the day set by its
        // week-start option.
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
        List<v> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            boolean isToday = day.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)
                    && day.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
            days.add(new v(day.get(java.util.Calendar.DAY_OF_MONTH), i % 7, isToday,
                    day.get(java.util.Calendar.MONTH) == shownMonth));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
