package com.quarevel;

import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * Tells DisplayStateMonitor whether the display that changed is on; the manager looks the display
 * up by its id.
 */
final class DisplayChangeListener implements DisplayManager.DisplayListener {
    private final DisplayManager displayManager;

    DisplayChangeListener(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        Display display = displayManager.getDisplay(displayId);
        // getDisplay returns null for a display that is already gone; nothing is reported then.
        if (display != null) {
            // Any state other than STATE_ON, dozing included, is reported as off.
            DisplayStateMonitor.setDisplayOn(DisplayStateMonitor.INSTANCE, display.getState() == Display.STATE_ON);
        }
    }
}
