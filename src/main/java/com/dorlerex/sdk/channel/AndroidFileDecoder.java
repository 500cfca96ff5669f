package com.dorlerex.sdk.channel;

import android.content.Context;

/** Holds the context with which the engine opens the audio files it decodes (music, effects). */
public final class AndroidFileDecoder {
    private static Context context;

    private AndroidFileDecoder() {
    }

    /** Set when the engine gets its context; null clears it. */
    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
