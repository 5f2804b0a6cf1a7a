package com.quarevel;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/**
 * Tells DisplayStateMonitor when audio devices come (audio active) or go (inactive), as its flag 2.
 */
final class AudioDeviceListener extends AudioDeviceCallback {
    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        // Any added device sets flag 2, and any removal clears it, even while other devices
        // remain.
        DisplayStateMonitor.updateState(2, true);
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        DisplayStateMonitor.updateState(2, false);
    }
}
