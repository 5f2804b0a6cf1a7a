package com.quarevel;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A blur implementation: init prepares it for bitmaps like the given one at the given radius,
 * blur writes the blurred input into output, release frees what init made.
 */
public interface BlurEngine {
    /**
     * The radius given here applies to later blur calls.
     */
    boolean init(Context context, Bitmap bitmap, float radius);

    void blur(Bitmap input, Bitmap output);

    /**
     * Frees what init made. Call init again before the next blur.
     */
    void release();
}
