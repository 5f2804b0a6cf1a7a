/*
 * Draws each day cell of a month calendar. Days with a marker get a circle drawn with ĥ, which is
 * switched to stroke style, and the selected day gets a circle drawn with Ľĺ. The day number is
 * then drawn with a paint chosen from the selection state, the marker and two calendar flags.
 */
package com.telravio.privacy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.v;

public class CustomMonthView extends MonthView {

    private int circleRadius;

    public CustomMonthView(Context context) {
        super(context);
    }


    @Override
    protected void ǁ鏾ᠻ궕() {
        // The radius is two fifths of the smaller of ȡ and ȃ㕗. Integer division happens before the
        // multiply, so 100 and 84 give 84/5 = 16, then 16 * 2 = 32.
        this.circleRadius = Math.min(this.ȡ, this.ȃ㕗) / 5 * 2;
        this.ĥ.setStyle(Paint.Style.STROKE);
    }

    /**
     * 绘制标记事件
     */
    @Override
    protected void ȡ(Canvas canvas, v calendar, int x, int y) {
        // The centre sits half of ȡ across and half of ȃ㕗 down from the cell origin x, y.
        canvas.drawCircle(x + ȡ / 2, y + ȃ㕗 / 2, circleRadius, this.ĥ);
    }

    /**
     * 绘制圆弧形状的选中样式
     */
    @Override
    protected boolean ȧ氺ꝥ况Ⱪꂴ氫(Canvas canvas, v calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + ȡ / 2, y + ȃ㕗 / 2, circleRadius, this.Ľĺ);
        return false;
    }

    @Override
    protected void Ȱ(Canvas canvas, v calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Selection wins over markers. Both other branches test calendar.Ɖ궏櫾긆덂篩仱䰰ﱊ() first, then
        // calendar.ǁ鏾ᠻ궕(), and fall back to å. A marked day uses ŀ䨳댜뽌 where an unmarked one uses
        // v.
        float baselineY = y + ȧ氺ꝥ况Ⱪꂴ氫;
        int cx = x + ȡ / 2;
        //被选中
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.Ê()), cx, baselineY, Ɖ궏櫾긆덂篩仱䰰ﱊ);
        } else if (hasScheme) {
            //有标记事件
            canvas.drawText(String.valueOf(calendar.Ê()), cx, baselineY, calendar.Ɖ궏櫾긆덂篩仱䰰ﱊ() ? this.ǁ鏾ᠻ궕
                    : calendar.ǁ鏾ᠻ궕() ? this.ŀ䨳댜뽌 : this.å);

        } else {
            //非选中状态，且无事件
            canvas.drawText(String.valueOf(calendar.Ê()), cx, baselineY, calendar.Ɖ궏櫾긆덂篩仱䰰ﱊ() ? this.ǁ鏾ᠻ궕
                    : calendar.ǁ鏾ᠻ궕() ? this.v : this.å);

        }

    }

    @Override
    protected void Ɖ궏櫾긆덂篩仱䰰ﱊ(int w, int h) {

    }

}
