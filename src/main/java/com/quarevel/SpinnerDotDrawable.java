/*
 * Draws a circle with the given paint, centred in the draw bounds, whose radius is half the
 * shorter side; with no bounds set, nothing is drawn.
 */
package com.quarevel;

import android.graphics.Canvas;
import android.graphics.Paint;

public class SpinnerDotDrawable extends ShapeDrawable {
    @Override
    public void onDraw(Canvas canvas, Paint paint) {
        if (getDrawBounds() != null) {
            // Integer division: a 25 by 30 box gives a radius of 12.
            canvas.drawCircle((float) getDrawBounds().centerX(), (float) getDrawBounds().centerY(), (float) (Math.min(getDrawBounds().width(), getDrawBounds().height()) / 2), paint);
        }
    }
}
