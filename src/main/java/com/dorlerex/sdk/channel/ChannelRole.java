package com.dorlerex.sdk.channel;

/**
 * A member's role in a voice channel: a talker is heard, an audience member only listens. The
 * engine reports role 0 for a talker.
 */
public enum ChannelRole {
    TALKER(0),
    AUDIENCE(1);

    private final int value;

    ChannelRole(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
