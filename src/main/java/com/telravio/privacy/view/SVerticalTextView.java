package com.telravio.privacy.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that can stand its text on end, one character per line, as the station names of the
 * real-time line strip are shown.
 */
public final class SVerticalTextView extends AppCompatTextView {
    public SVerticalTextView(Context context) {
        super(context);
    }

    public SVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With vertical set, a newline goes between each two characters and none goes at the end:
     * "ABC" becomes "A\nB\nC". An empty text stays empty.
     */
    public final void setText(CharSequence text, boolean vertical) {
        // Null or horizontal text is set as given.
        if (!vertical || text == null) {
            setText(text);
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0) {
                builder.append('\n');
            }
            builder.append(text.charAt(i));
        }
        setText(builder);
    }
}
