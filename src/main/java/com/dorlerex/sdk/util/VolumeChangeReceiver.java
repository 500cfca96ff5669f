/*
 * Passes system volume-change broadcasts to one listener, always reporting the current voice call
 * stream volume, whichever stream changed.
 */
package com.dorlerex.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Tells its listener the new voice call volume whenever the system reports a volume change.
 */
public class VolumeChangeReceiver extends BroadcastReceiver {
    public interface VolumeChangeListener {
        void change(int volume);
    }

    private final AudioManager audioManager;
    /**
     * Holds only one listener; setting another replaces it, and null stops the reports.
     */
    private VolumeChangeListener listener;

    public VolumeChangeReceiver(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void setVolumeChangeListener(VolumeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener or an AudioManager, or for any other action, the broadcast is
        // dropped.
        if (listener != null && audioManager != null && intent != null
                && "android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
            // The volume is read from AudioManager when the broadcast arrives, not from the
            // intent's extras.
            listener.change(audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        }
    }
}
