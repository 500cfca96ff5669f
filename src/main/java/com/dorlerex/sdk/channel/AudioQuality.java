package com.dorlerex.sdk.channel;

/** The audio profile handed to the engine by setAudioConfig. */
public enum AudioQuality {
    AUDIO_QUALITY_MUSIC_STEREO(0);

    private final int value;

    AudioQuality(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
