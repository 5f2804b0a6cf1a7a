package com.quarevel;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels and dp, for the size a splash ad asks for.
 */
public final class ScreenUtils {
    /**
     * Not instantiable; every method is static.
     */
    private ScreenUtils() {
    }

    /**
     * Reads the metrics again on each call, so a rotation or a density change shows up at once.
     */
    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int widthPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int heightPx(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Example: 1080 px at density 3.0 gives 360 dp.
     */
    public static float widthDp(Context context) {
        return widthPx(context) / metrics(context).density;
    }

    /**
     * Converts the pixel height it is given, not the screen's own height.
     */
    public static float heightDp(Context context, int heightPx) {
        return heightPx / metrics(context).density;
    }
}
