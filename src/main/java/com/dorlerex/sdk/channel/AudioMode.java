package com.dorlerex.sdk.channel;

/** The audio mode handed to the engine by setAudioConfig. */
public enum AudioMode {
    AUDIO_MODE_MIX(0);

    private final int value;

    AudioMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
