package com.quarevel

import android.graphics.Typeface
import android.widget.TextView

/** The look of one option of a choice (the chosen one stands out in bold), and a label's icon. */
object ViewUtils {
    /** Puts the drawable before the text. */
    @JvmStatic
    fun setDrawableIcon(view: TextView, drawableRes: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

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
