/*
 * Holds scanner settings that are read through getters. Vibration, continuous scanning and beep
 * start on; autofocus and torch start off; logger, callback and viewfinder start null. Only
 * vibration, torch, beep and continuous scanning have setters, so the other four fields keep their
 * initial values within this class.
 */
package com.quarevel;

public final class ScanConfig {
    private boolean autoFocus;
    private boolean torchOn;
    private boolean beepOn;
    private boolean continuousScan;
    private boolean vibrateEnabled;
    private ScanLogger logger;
    private ResultCallback3 callback;
    private Viewfinder viewfinder;

    public final boolean getVibrateEnabled() {
        return vibrateEnabled;
    }

    public ScanConfig() {
        super();
        vibrateEnabled = true;
        continuousScan = true;
        beepOn = true;
    }

    public final ResultCallback3 getCallback() {
        return callback;
    }

    public final Viewfinder getViewfinder() {
        return viewfinder;
    }

    public final boolean getAutoFocus() {
        return autoFocus;
    }

    public final boolean getTorchOn() {
        return torchOn;
    }

    public final boolean getBeepOn() {
        return beepOn;
    }

    public final ScanLogger getLogger() {
        return logger;
    }

    public final boolean getContinuousScan() {
        return continuousScan;
    }

    public final void setVibrateEnabled(boolean value) {
        vibrateEnabled = value;
    }

    public final void setTorchOn(boolean value) {
        torchOn = value;
    }

    public final void setBeepOn(boolean value) {
        beepOn = value;
    }

    public final void setContinuousScan(boolean value) {
        continuousScan = value;
    }
}
