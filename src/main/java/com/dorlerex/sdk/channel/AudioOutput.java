package com.dorlerex.sdk.channel;

import android.content.Context;
import android.media.AudioManager;

/** The audio route of the engine's context: whether sound goes to the loudspeaker. */
public final class AudioOutput {
    private static Context context;

    private AudioOutput() {
    }

    /** Set when the engine gets its context; null clears it. */
    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }

    public static boolean isSpeaker() {
        Context c = context;
        if (c == null) {
            return false;
        }
        AudioManager audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.isSpeakerphoneOn();
    }
}
