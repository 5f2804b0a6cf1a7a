/*
 * Lays out every child as the same square at the top centre of the padded bounds. onDraw then
 * rotates the canvas about the bounds' centre by an equal share of 360 degrees per child, which
 * spreads the children evenly around a ring.
 */
package com.quarevel;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class SpinnerDrawableBase extends DrawableBase {
    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Rect paddedBounds = getPaddedBounds(rect);
        // half the size of each child, so that all children fit around the circle
        int width = (int) (((((double) paddedBounds.width()) * 3.141592653589793d) / ((double) 3.6f)) / ((double) getChildCount()));
        int centerX = paddedBounds.centerX() - width;
        int centerX2 = paddedBounds.centerX() + width;
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).setDrawBounds(centerX, paddedBounds.top, centerX2, paddedBounds.top + (width * 2));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            SpinnerDrawableNode child = getChild(i);
            // Saving and restoring around each child keeps one rotation from adding to the next.
            int save = canvas.save();
            // Integer math: with 12 children the step is 30 degrees, and with 7 children, child 1
            // turns 360 / 7 = 51.
            canvas.rotate((float) ((i * 360) / getChildCount()), (float) getBounds().centerX(), (float) getBounds().centerY());
            child.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
