package com.dorlerex.sdk.channel;

/** How much the native engine logs, from nothing to everything. */
public enum LogLevel {
    LOG_OFF(0),
    LOG_FATAL(1),
    LOG_ERROR(2),
    LOG_WARNING(3),
    LOG_MESSAGE(4),
    LOG_DEBUG(5);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
