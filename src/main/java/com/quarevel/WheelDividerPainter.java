/*
 * Paints a wheel picker's background, then two horizontal divider lines framing the middle row,
 * taking colors from the wheel config.
 */
package com.quarevel;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.wx.wheelview.common.WheelConstants;
import com.wx.wheelview.graphics.WheelDrawable;
import com.wx.wheelview.widget.WheelView;

public class WheelDividerPainter extends WheelDrawable {

    private Paint fillPaint;
    private Paint linePaint;

    private int visibleCount; // 显示数量
    private int rowHeight;

    public WheelDividerPainter(int parentWidth, int parentHeight, WheelView.u123 config, int visibleCount, int rowHeight) {
        super(parentWidth, parentHeight, config);
        this.visibleCount = visibleCount;
        this.rowHeight = rowHeight;
        initPaints();
    }

    private void initPaints() {

        fillPaint = new Paint();
        // -1 is 0xFFFFFFFF, opaque white, so an unset fill color paints white.
        fillPaint.setColor(config.k == -1 ? -1 : config.k);

        linePaint = new Paint();
        linePaint.setStrokeWidth(3);
        // -1 means no color configured, fall back to the default divider color
        linePaint.setColor(config.v == -1 ? WheelConstants.WHEEL_SKIN_HOLO_BORDER_COLOR : config.v);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0, 0, width, height, fillPaint);
        // Lines are skipped while the row height is 0.
        if(rowHeight != 0) {
            // Integer division picks the middle row: with 5 visible rows of 40px, the lines fall
            // at 2*40=80 and 3*40=120, bracketing the third row.
            canvas.drawLine(0, visibleCount / 2 * rowHeight, width, visibleCount / 2 * rowHeight, linePaint);
            canvas.drawLine(0, (visibleCount / 2 + 1) * rowHeight, width, (visibleCount / 2 + 1) * rowHeight, linePaint);
        }
    }
}
