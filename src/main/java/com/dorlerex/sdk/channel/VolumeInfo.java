package com.dorlerex.sdk.channel;

/** One speaker's entry in a volume indication: who, whether a voice was detected, how loud. */
public class VolumeInfo {
    public long uid;
    public int vad;
    public int volume;
}
