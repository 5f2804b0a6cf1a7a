package com.telravio.privacy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** The texts shown under [root], in layout order. */
fun texts(root: View): List<String> = when (root) {
    is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    is TextView -> listOf(root.text.toString())
    else -> emptyList()
}

/** Taps the list row (or, outside a list, the view) that shows [text], as a user would. */
fun tap(root: View, text: String) {
    // Runs pending work first, so rows bound a frame late can be found.
    shadowOf(Looper.getMainLooper()).idle()
    var view: View = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
    // Climbs to the nearest ancestor with a click listener. It stops at a list row (a
    // RecyclerView's direct child) or at the root.
    while (view.parent !is RecyclerView && view.parent is View && !view.hasOnClickListeners()) {
        view = view.parent as View
    }
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The first exact match, depth first.
 */
private fun find(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
    else -> null
}
