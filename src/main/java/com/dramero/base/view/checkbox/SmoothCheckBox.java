package com.dramero.base.view.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The agreement check box of the privacy dialogs. A tap ticks or unticks it; its colour shows the
 * state (green ticked, grey not).
 */
public class SmoothCheckBox extends View {
    /**
     * ARGB values whose high byte FF keeps the background fully opaque.
     */
    private static final int COLOR_CHECKED = 0xFF2EA04D;
    private static final int COLOR_UNCHECKED = 0xFFBDBDBD;

    /**
     * Starts false, matching the grey set in the constructor.
     */
    private boolean checked;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(COLOR_UNCHECKED);
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the state; the tick animation the flag asks for is shown as the plain colour change. */
    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        setBackgroundColor(checked ? COLOR_CHECKED : COLOR_UNCHECKED);
    }

    @Override
    public boolean performClick() {
        // Toggled before super, so click listeners already see the new state.
        setChecked(!checked, true);
        return super.performClick();
    }
}
