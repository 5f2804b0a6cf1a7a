package com.quarevel

import android.app.Activity
import android.view.WindowManager

/** Window settings of a screen that shows a code to be scanned. */
object ActivityHelper {
    /** The window's alpha: 1 shows it at full strength, less dims it. */
    fun setWindowAlpha(alpha: Float, activity: Activity) {
        // Reading, changing and reassigning the attributes is what applies them to the window.
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }

    /** Keeps the screen on while the activity shows, so the code doesn't go dark at the reader. */
    fun register(activity: Activity) {
        // Stays in force until the flag is cleared or the window goes away.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
