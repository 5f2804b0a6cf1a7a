/*
 * Adds extraDescent pixels below lines covered by this span to widen line spacing. The extra
 * descent is added when spanStartLine equals lineHeight or when the line starts right after a
 * newline. extraDescent is then subtracted on a line ending at, or one past, the span end.
 */
package com.quarevel;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class LineSpacingSpan implements LineHeightSpan {
    private final int extraDescent;

    public LineSpacingSpan(int extraDescent) {
        this.extraDescent = extraDescent;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanStartLine, int lineHeight, Paint.FontMetricsInt fm) {
        int spanStart = ((Spanned)text).getSpanStart(this);
        int spanEnd = ((Spanned)text).getSpanEnd(this);
        if (spanStartLine == lineHeight) {
            fm.descent += this.extraDescent;
        } else if (text.charAt(start - 1) == '\n') {
            fm.descent += this.extraDescent;
        }
        if (end == spanEnd || end - 1 == spanEnd) {
            fm.descent -= this.extraDescent;
        }
    }
}
