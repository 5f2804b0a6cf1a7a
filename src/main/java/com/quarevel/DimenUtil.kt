package com.quarevel

import android.content.res.Resources

/** Density-independent pixels to pixels, on the device's display. */
object DimenUtil {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

val Int.dp: Int get() = DimenUtil.dpToPx(this)

fun dp(value: Int): Int = DimenUtil.dpToPx(value)
