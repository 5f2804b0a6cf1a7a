/*
 * Draws the cells of a single-row week calendar. Marked days get a stroke circle, and the selected
 * day gets an inset rectangle in one fixed colour. Unselected days where calendar.Ɖ궏櫾긆덂篩仱䰰ﱊ() is
 * true get the same rectangle in a second colour, and then the day number is drawn.
 */
package com.telravio.privacy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.v;

public class CustomWeekView extends WeekView {

    private int circleRadius;

    /**
     * Converts 4 dp to pixels, rounding by adding 0.5 before truncating. At density 2.75, 4 * 2.75
     * + 0.5 = 11.5, which gives 11. getContext() already works here because field initializers run
     * after super(context).
     */
    private int inset = dpToPx(getContext(), 4);

    public CustomWeekView(Context context) {
        super(context);
    }


    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void Ɖ궏櫾긆덂篩仱䰰ﱊ() {
        // Two fifths of the smaller of ȡ and ȃ㕗, with integer division done first.
        circleRadius = Math.min(ȡ, ȃ㕗) / 5 * 2;
        ĥ.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void ȡ(Canvas canvas, v calendar, int x) {
        // The vertical centre is always half of ȃ㕗; only x moves the circle.
        canvas.drawCircle(x + ȡ / 2, ȃ㕗 / 2, circleRadius, ĥ);
    }

    @Override
    protected boolean ȧ氺ꝥ况Ⱪꂴ氫(Canvas canvas, v calendar, int x, boolean hasScheme) {

        // Both this method and Ȱ recolour the shared paint Ľĺ, so each sets the colour immediately
        // before drawing. The rectangle is shrunk by inset on all four sides.
        Ľĺ.setColor(Color.parseColor("#3E9BF9"));
        canvas.drawRect(x + inset, inset, x + ȡ - inset, ȃ㕗 - inset, Ľĺ);
        return false;
    }

    @Override
    protected void Ȱ(Canvas canvas, v calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = ȧ氺ꝥ况Ⱪꂴ氫;
        int cx = x + ȡ / 2;
        Ľĺ.setColor(Color.parseColor("#446597"));
        // The second-colour rectangle is skipped for the selected day, which gets the first-colour
        // rectangle instead.
        if (calendar.Ɖ궏櫾긆덂篩仱䰰ﱊ() && (!isSelected)) {
            canvas.drawRect(x + inset, inset, x + ȡ - inset, ȃ㕗 - inset, Ľĺ);
        }
        //被选中
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.Ê()), cx, baselineY, Ɖ궏櫾긆덂篩仱䰰ﱊ);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.Ê()), cx, baselineY, calendar.Ɖ궏櫾긆덂篩仱䰰ﱊ()
                    ? this.ǁ鏾ᠻ궕 : calendar.ǁ鏾ᠻ궕() ? this.ŀ䨳댜뽌 : this.ŀ䨳댜뽌);
        } else {
            canvas.drawText(String.valueOf(calendar.Ê()), cx, baselineY, calendar.Ɖ궏櫾긆덂篩仱䰰ﱊ() ? this.ǁ鏾ᠻ궕
                    : calendar.ǁ鏾ᠻ궕() ? this.v : this.v);
        }
    }
}
