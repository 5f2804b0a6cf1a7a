package com.quarevel

import android.graphics.Typeface
import android.widget.TextView

/** The look of one option of a choice: the chosen one stands out in bold. */
object ViewUtils {
    @JvmStatic
    fun setSelectedState(view: TextView) {
        view.isSelected = true
        view.typeface = Typeface.DEFAULT_BOLD
    }

    @JvmStatic
    fun setUnselectedState(view: TextView) {
        view.isSelected = false
        view.typeface = Typeface.DEFAULT
    }
}
