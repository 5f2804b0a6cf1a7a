package com.quarevel

import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView

/** The look of one option of a choice (the chosen one stands out in bold), and a label's icon. */
object ViewUtils {
    /** Puts the drawable before the text. */
    @JvmStatic
    fun setDrawableIcon(view: TextView, drawableRes: Int) {
        // Takes a resource id; 0 in the other slots leaves them without a drawable.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    /**
     * The selected state picks the chosen look from the view's selector resources.
     */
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

    /** Scrolls a one-line text that does not fit, as a marquee. */
    @JvmStatic
    fun setMarquee(view: TextView) {
        // The marquee runs only on one line.
        view.isSingleLine = true
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the scroll forever.
        view.marqueeRepeatLimit = -1
        // The marquee runs only while the view is selected.
        view.isSelected = true
    }
}
