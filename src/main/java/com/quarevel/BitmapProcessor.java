/*
 * Declares a bitmap operation with three methods: prepare from a context, bitmap and dp radius,
 * which returns a boolean; process from an input bitmap into an output bitmap; and release.
 */
package com.quarevel;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapProcessor {
    public boolean prepare(Context context, Bitmap bitmap,
                           float radiusDp);

    public void process(Bitmap inBitmap, Bitmap outBitmap);

    public void release();
}
