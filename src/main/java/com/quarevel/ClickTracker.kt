package com.quarevel

/** The view clicked last and when, which ViewClickDelayKt's delayed clicks compare against. */
object ClickTracker {
    /**
     * Hash of the last clicked view, or 0 before any click.
     */
    var lastHash: Int = 0
    /**
     * Time of that click, or 0 before any click.
     */
    var lastTime: Long = 0L
}
