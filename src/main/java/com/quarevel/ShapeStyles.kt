package com.quarevel

import android.graphics.Color

/** Colours written as "#RRGGBB" / "#AARRGGBB" text. */
object ShapeStyles {
    /**
     * Throws IllegalArgumentException for text that is not a known colour or a hex form.
     */
    @JvmStatic
    fun colorOf(color: String): Int = Color.parseColor(color)
}
