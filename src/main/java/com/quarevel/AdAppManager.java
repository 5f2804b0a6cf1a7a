package com.quarevel;

import android.app.Application;

import com.dramero.base.util.Utils;

/**
 * The ad code's hold on the application, for the work it does before or without a screen
 * (toasts, screen sizes).
 */
public final class AdAppManager {
    public static final AdAppManager INSTANCE = new AdAppManager();

    private AdAppManager() {
    }

    /**
     * Reads the application from Utils on every call, so there is no Activity context to leak.
     */
    public static Application getContext() {
        return Utils.Companion.getApp();
    }
}
