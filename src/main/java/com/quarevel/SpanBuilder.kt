package com.quarevel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import kotlin.Unit

/**
 * Builds a styled text piece by piece: plain runs, and runs with a colour and a click action
 * (the click needs LinkMovementMethod on the TextView).
 */
object SpanBuilder {

    /** What a styled run can be given. */
    class SpanScope {
        /**
         * Null means the run gets no colour span.
         */
        internal var color: Int? = null
        /**
         * Null means the run is not clickable.
         */
        internal var onClick: (() -> Unit)? = null

        fun setColor(color: Int) {
            this.color = color
        }

        fun setOnClick(onClick: () -> Unit) {
            this.onClick = onClick
        }
    }

    /**
     * Runs the block on a new builder and returns that builder.
     */
    @JvmStatic
    fun build(block: SpannableStringBuilder.() -> Unit): SpannableStringBuilder =
        SpannableStringBuilder().apply(block)

    @JvmStatic
    fun appendText(builder: SpannableStringBuilder, text: CharSequence) {
        builder.append(text)
    }

    /**
     * Spans cover only this run. Example: after "Agree " (length 6), appending "Terms" spans 6 to
     * 11.
     */
    @JvmStatic
    fun appendStyled(builder: SpannableStringBuilder, text: CharSequence, style: SpanScope.() -> Unit) {
        val scope = SpanScope().apply(style)
        // Taken before the append so the span starts where this run begins.
        val start = builder.length
        builder.append(text)
        val end = builder.length
        // EXCLUSIVE_EXCLUSIVE keeps text appended later outside this run's spans.
        scope.onClick?.let { click ->
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()

                // Does not call super, so the link colour is never applied.
                override fun updateDrawState(ds: TextPaint) {
                    // Keeps the run's own colour and no underline.
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Added after the click span; the click span sets no colour, so this colour shows.
        scope.color?.let {
            builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
