/*
 * Sets a view's visibility. hide frees the view's space (GONE) and invisible keeps it; visible,
 * gone and visibility forward to show or hide.
 */
@file:JvmName("ViewVisibility")

package com.quarevel

import android.view.View

/* Visibility shorthands; Java calls them as ViewVisibility.show(view). */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() = show()

fun View.gone() = hide()

fun View.visibility() = show()
