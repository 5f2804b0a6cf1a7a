/*
 * Draws a rectangle that fills the drawable's current bounds with the given paint, and skips
 * drawing when the bounds are null.
 */
package com.quarevel;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RectBoundsShape extends ShapeDrawable {
    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (getBounds() != null) {
            canvas.drawRect(getBounds(), paint);
        }
    }
}
